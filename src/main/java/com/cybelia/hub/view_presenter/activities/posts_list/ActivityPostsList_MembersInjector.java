/*
 * Fills the three @Inject fields of ActivityPostsList for Dagger. The injector holds providers for
 * the presenter, the posts adapter and the LinearLayoutManager; injectMembers pulls one value from
 * each and assigns it through a static setter per field. The setters write the package-private
 * fields directly, which is why this class must share the activity's package.
 */
package com.cybelia.hub.view_presenter.activities.posts_list;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterPosts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityPostsList_MembersInjector implements MembersInjector<ActivityPostsList> {
  /**
   * Each get on this provider supplies the presenter instance that injectMembers assigns to the
   * activity.
   */
  private final Provider<ActivityPostsListPresenter> presenterProvider;

  private final Provider<AdapterPosts> adapterPostsProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ActivityPostsList_MembersInjector(
      Provider<ActivityPostsListPresenter> presenterProvider,
      Provider<AdapterPosts> adapterPostsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterPostsProvider = adapterPostsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Until this runs, all three fields are null, so ActivityPostsList must be injected before it
   * touches the adapter or layout manager.
   */
  @Override
  public void injectMembers(ActivityPostsList instance) {
    // Assigns the presenter, then the adapter, then the layout manager, asking each provider once
    // per call.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterPosts(instance, adapterPostsProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Returns a fresh injector over the given providers; nothing is cached between calls.
   */
  public static MembersInjector<ActivityPostsList> create(
      Provider<ActivityPostsListPresenter> presenterProvider,
      Provider<AdapterPosts> adapterPostsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ActivityPostsList_MembersInjector(
        presenterProvider, adapterPostsProvider, linearLayoutManagerProvider);
  }

  /**
   * Records the exact field this setter writes so Dagger can match it to
   * ActivityPostsList.presenter.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList.presenter")
  public static void injectPresenter(
      ActivityPostsList instance, ActivityPostsListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList.adapterPosts")
  public static void injectAdapterPosts(ActivityPostsList instance, AdapterPosts adapterPosts) {
    instance.adapterPosts = adapterPosts;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList.linearLayoutManager")
  public static void injectLinearLayoutManager(
      ActivityPostsList instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
