/*
 * Fills the three injected fields of a FragmentFeed. injectMembers draws one value from each
 * provider and assigns the presenter, the layout manager and then the adapter through the static
 * inject helpers. Those helpers write the fields directly, which works because the fields in
 * FragmentFeed have package access and this class is in the same package.
 */
package com.cybelia.hub.view_presenter.fragments.home.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterPostCategory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FragmentFeed_MembersInjector implements MembersInjector<FragmentFeed> {
  /**
   * Every injectMembers call draws from these providers again; whether the same object comes back
   * depends on the provider.
   */
  private final Provider<FragmentFeedPresenter> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerPostCategoryProvider;

  private final Provider<AdapterPostCategory> adapterPostCategoryProvider;

  public FragmentFeed_MembersInjector(
      Provider<FragmentFeedPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerPostCategoryProvider,
      Provider<AdapterPostCategory> adapterPostCategoryProvider) {
    this.presenterProvider = presenterProvider;
    this.layoutManagerPostCategoryProvider = layoutManagerPostCategoryProvider;
    this.adapterPostCategoryProvider = adapterPostCategoryProvider;
  }

  public static MembersInjector<FragmentFeed> create(
      Provider<FragmentFeedPresenter> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerPostCategoryProvider,
      Provider<AdapterPostCategory> adapterPostCategoryProvider) {
    return new FragmentFeed_MembersInjector(
        presenterProvider, layoutManagerPostCategoryProvider, adapterPostCategoryProvider);
  }

  @Override
  public void injectMembers(FragmentFeed instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLayoutManagerPostCategory(instance, layoutManagerPostCategoryProvider.get());
    injectAdapterPostCategory(instance, adapterPostCategoryProvider.get());
  }

  /**
   * The annotation names the exact field that this helper writes to.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed.presenter")
  public static void injectPresenter(FragmentFeed instance, FragmentFeedPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed.layoutManagerPostCategory")
  public static void injectLayoutManagerPostCategory(
      FragmentFeed instance, LinearLayoutManager layoutManagerPostCategory) {
    instance.layoutManagerPostCategory = layoutManagerPostCategory;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeed.adapterPostCategory")
  public static void injectAdapterPostCategory(
      FragmentFeed instance, AdapterPostCategory adapterPostCategory) {
    instance.adapterPostCategory = adapterPostCategory;
  }
}
