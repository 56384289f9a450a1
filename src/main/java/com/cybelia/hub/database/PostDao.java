package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cybelia.hub.models.Post;
import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.models.Slide;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface PostDao {
    @Query("select * from posts where postType = :postType")
    Flowable<List<Post>> getPosts(int postType);

    @Query("delete from posts where postType = :postType")
    void deleteAll(int postType);

    @Insert
    void savePosts(List<Post> posts);

    @Query("select * from slide")
    Flowable<List<Slide>> getSlides();

    @Query("delete from slide")
    void deleteSlides();

    @Insert
    void saveSlides(List<Slide> slides);

    @Query("select * from post_categories")
    Flowable<List<PostCategory>> getPostCategories();

    @Query("delete from post_categories")
    void deletePostCategories();

    @Insert
    void savePostCategory(List<PostCategory> postCategories);
}
