/*
 * Wires the HTTP stack as singletons: a disk Cache and a logging interceptor feed one
 * OkHttpClient, which feeds one Retrofit, and both service interfaces are built from that
 * Retrofit. Dependencies fix the order of construction, with Cache and logger first, then client,
 * then Retrofit, then services. The base URL is read from SharedPref when Retrofit is first built,
 * so the services share one server address per component.
 */
package com.cybelia.hub.modules;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cybelia.hub.network.DeviceUpdateService;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.scopes.ApplicationContext;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Singleton
    @Provides
    public DeviceUpdateService provideDeviceUpdateService(Retrofit retrofit){
        // Retrofit.create returns a proxy whose calls use this Retrofit's client, converter and
        // call adapter.
        return retrofit.create(DeviceUpdateService.class);
    }

    @Singleton
    @Provides
    public HttpLoggingInterceptor provideLogger(){
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // The level is chosen once, when the singleton is first built: BODY logs full requests and
        // responses if the OkHttp tag is loggable at DEBUG, otherwise NONE.
        logger.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return logger;
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor, Cache cache){
        // Timeouts are 1 minute to connect and 2 minutes each to read and write; the interceptor
        // and the cache are the singletons provided in this module.
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .cache(cache)
                .build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(@ApplicationContext Context context,
                                    Gson gson,
                                    OkHttpClient client){
        return new Retrofit.Builder()
                .baseUrl(new SharedPref(context).getServerUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public PostsService providePostsService(Retrofit retrofit){
        // Built from the same Retrofit singleton as DeviceUpdateService, so both services share
        // the client, cache and base URL.
        return retrofit.create(PostsService.class);
    }

    @Singleton
    @Provides
    public Cache provideCache(@ApplicationContext Context context){
        // The long cast on the first factor makes the whole product long arithmetic: 1024*1024*10
        // = 10,485,760 bytes, or 10 MiB, under the app's cache directory.
        return new Cache(context.getCacheDir(), (long)1024*1024*10);
    }


}
