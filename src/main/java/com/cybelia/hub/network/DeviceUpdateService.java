package com.cybelia.hub.network;

import com.cybelia.hub.models.UpdateCheck;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeviceUpdateService {

    @GET("api/check-update")
    Single<UpdateCheck> checkUpdate(@Query("type") String type,
                                    @Query("name") String name,
                                    @Query("model") String model,
                                    @Query("variant") String variant,
                                    @Query("app_version") int appVersion);
}
