/*
 * Fills three injected fields on an existing FragmentControl: the tabs adapter, the tabs layout
 * manager and the presenter. injectMembers pulls one value from each provider and hands it to a
 * static per-field setter. These setters can also be called on their own to set a single field.
 * The fields are written directly, so they must be non-private and non-final on the fragment.
 */
package com.cybelia.hub.view_presenter.fragments.home.control;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterPagerTabs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentControl_MembersInjector implements MembersInjector<FragmentControl> {
  private final Provider<AdapterPagerTabs> adapterPagerTabsProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<FragmentControlPresenter> presenterProvider;

  public FragmentControl_MembersInjector(Provider<AdapterPagerTabs> adapterPagerTabsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentControlPresenter> presenterProvider) {
    this.adapterPagerTabsProvider = adapterPagerTabsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentControl> create(
      Provider<AdapterPagerTabs> adapterPagerTabsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<FragmentControlPresenter> presenterProvider) {
    return new FragmentControl_MembersInjector(adapterPagerTabsProvider, linearLayoutManagerProvider, presenterProvider);
  }

  /**
   * The order is adapter, then layout manager, then presenter. Each provider is called once per
   * injection, so injecting the same fragment twice replaces all three fields.
   */
  @Override
  public void injectMembers(FragmentControl instance) {
    injectAdapterPagerTabs(instance, adapterPagerTabsProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field being written, which differs from the method name. The adapter
   * goes into tabsAdapter and the layout manager into tabsLayoutManager.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl.tabsAdapter")
  public static void injectAdapterPagerTabs(FragmentControl instance,
      AdapterPagerTabs adapterPagerTabs) {
    instance.tabsAdapter = adapterPagerTabs;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl.tabsLayoutManager")
  public static void injectLinearLayoutManager(FragmentControl instance,
      LinearLayoutManager linearLayoutManager) {
    instance.tabsLayoutManager = linearLayoutManager;
  }

  /**
   * This setter runs last, so by the time the presenter is assigned, the adapter and layout
   * manager fields are already set.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.FragmentControl.presenter")
  public static void injectPresenter(FragmentControl instance,
      FragmentControlPresenter presenter) {
    instance.presenter = presenter;
  }
}
