/*
 * Builds FragmentFeedPresenter instances from five providers, one for each constructor argument.
 * get() asks each provider for a value in constructor order and passes the values to newInstance,
 * which calls the constructor directly; create only wraps the providers in a new factory. The
 * factory keeps no instance, so every get() call yields a new presenter, and the fragment scope
 * recorded in the metadata is not enforced by this class itself.
 */
package com.cybelia.hub.view_presenter.fragments.home.feed;

import android.content.Context;

import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.network.PostsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class FragmentFeedPresenter_Factory implements Factory<FragmentFeedPresenter> {
  /**
   * Must supply the Context qualified as ActivityContext, as both the qualifier metadata and the
   * constructor parameter require.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentFeedInterface> viewProvider;

  private final Provider<PostsService> postsServiceProvider;

  private final Provider<PostDao> postDaoProvider;

  public FragmentFeedPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentFeedInterface> viewProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<PostDao> postDaoProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.postsServiceProvider = postsServiceProvider;
    this.postDaoProvider = postDaoProvider;
  }

  @Override
  public FragmentFeedPresenter get() {
    // Each provider is queried once per call, in constructor parameter order: context, disposable
    // container, view, service, DAO.
    return newInstance(
        contextProvider.get(),
        compositeDisposableProvider.get(),
        viewProvider.get(),
        postsServiceProvider.get(),
        postDaoProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these providers.
   */
  public static FragmentFeedPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentFeedInterface> viewProvider,
      Provider<PostsService> postsServiceProvider,
      Provider<PostDao> postDaoProvider) {
    return new FragmentFeedPresenter_Factory(
        contextProvider,
        compositeDisposableProvider,
        viewProvider,
        postsServiceProvider,
        postDaoProvider);
  }

  /**
   * Proxies {@link FragmentFeedPresenter#FragmentFeedPresenter(Context, CompositeDisposable, FragmentFeedInterface, PostsService, PostDao)}.
   */
  public static FragmentFeedPresenter newInstance(
      Context context,
      CompositeDisposable compositeDisposable,
      FragmentFeedInterface view,
      PostsService postsService,
      PostDao postDao) {
    return new FragmentFeedPresenter(
        context, compositeDisposable, view, postsService, postDao);
  }
}
