package com.cybelia.hub.network;

import com.cybelia.hub.models.Post;
import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.models.Slide;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PostsService {

    @GET("api/ads")
    Single<List<Slide>> getAds();

    @GET("api/post-categories")
    Single<List<PostCategory>> getPostCategories();

    @GET
    Single<List<Post>> getPosts(@Url String link);
}
