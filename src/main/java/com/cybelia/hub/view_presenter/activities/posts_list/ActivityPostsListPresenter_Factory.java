/*
 * Dagger factory for ActivityPostsListPresenter, built from five providers for the activity
 * context, the CompositeDisposable, the view interface, PostsService and PostDao. create stores
 * the providers, and each get call pulls one value from every provider and hands them to
 * newInstance, which calls the presenter's injectable constructor. The factory keeps no instance,
 * so every get builds a new presenter. The metadata annotations only record the ActivityScope
 * scope and ActivityContext qualifier for Dagger.
 */
package com.cybelia.hub.view_presenter.activities.posts_list;

import android.content.Context;

import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.network.PostsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class ActivityPostsListPresenter_Factory implements Factory<ActivityPostsListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the constructor's ActivityPostsListInterface argument, which the presenter uses as
   * its view.
   */
  private final Provider<ActivityPostsListInterface> viewProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<PostDao> postDaoProvider;

  public ActivityPostsListPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityPostsListInterface> viewProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<PostDao> postDaoProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.postDaoProvider = postDaoProvider;
  }

  @Override
  public ActivityPostsListPresenter get() {
    // Argument order must match the constructor: context, disposable, view, service, then DAO.
    return newInstance(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        postsServiceProvider.get(),
        postDaoProvider.get());
  }

  /**
   * Returns a new factory over the given providers without calling any of them yet.
   */
  public static ActivityPostsListPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActivityPostsListInterface> viewProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<PostDao> postDaoProvider) {
    return new ActivityPostsListPresenter_Factory(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        postsServiceProvider,
        postDaoProvider);
  }

  /**
   * Lets callers build a presenter from ready values without wrapping them in providers.
   */
  public static ActivityPostsListPresenter newInstance(
      Context context,
      CompositeDisposable compositeDisposable,
      ActivityPostsListInterface view,
      PostsService postsService,
      PostDao postDao) {
    return new ActivityPostsListPresenter(context, compositeDisposable, view, postsService, postDao);
  }
}
