/*
 * Loads posts of one type from two sources: a PostDao stream feeds the view, while a download
 * through PostsService replaces the stored posts for that type. Downloaded posts never go to the
 * view directly; they reach it only by being saved and read back through the DAO subscription.
 * Both subscriptions run on the io scheduler, deliver on the main thread and are registered
 * through addDisposable.
 */
package com.cybelia.hub.view_presenter.activities.posts_list;

import android.content.Context;

import com.cybelia.hub.R;
import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.models.Post;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.scopes.ActivityScope;
import com.cybelia.hub.utils.DisposableSingleObserverWithErrorHandler;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ActivityPostsListPresenter extends BasePresenter {

    private ActivityPostsListInterface view;
    private PostsService postsService;
    private PostDao postDao;

    @Inject
    public ActivityPostsListPresenter(@ActivityContext Context context,
                                      CompositeDisposable compositeDisposable,
                                      ActivityPostsListInterface activityPostsListInterface,
                                      PostsService postsService,
                                      PostDao postDao) {
        super(context, compositeDisposable);
        this.view = activityPostsListInterface;
        this.postsService = postsService;
        this.postDao = postDao;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The download starts before the DAO subscription, but neither waits for the other.
        downloadPosts();
        addDisposable(postDao
                .getPosts(view.getPostsType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objects -> view.setPosts(objects)));
    }

    private void downloadPosts() {
        // The spinner goes on before the request, and both callbacks below turn it off.
        view.setLoading(true);
        addDisposable(postsService
                .getPosts(view.getPostsLink())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Post>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; then the spinner is hidden
                        // and the no_post message shown, leaving stored posts untouched.
                        super.onError(e);
                        view.setLoading(false);
                        view.showMessage(getContext().getString(R.string.no_post));
                    }

                    @Override
                    public void onSuccess(List<Post> posts) {
                        view.setLoading(false);
                        // Old rows for this type are deleted before the new list is saved, so
                        // posts missing from the feed disappear. Each post is tagged with the
                        // screen's type first so it matches the getPosts(type) query. These DAO
                        // calls run on the main thread, where this callback is observed.
                        postDao.deleteAll(view.getPostsType());
                        for (int i = 0; i < posts.size(); i++) {
                            posts.get(i).setPostType(view.getPostsType());
                        }
                        postDao.savePosts(posts);
                    }
                }));
    }
}
