/*
 * Fills the injected fields of FragmentTabs for Dagger. injectMembers takes one value from each of
 * four providers, in the order presenter, adapter, layout manager, shared preferences, and writes
 * each one through a static helper. The helpers can also be called one at a time. They assign the
 * fields directly, so those fields must stay non-private and keep these names.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.adapteres.AdapterTabs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FragmentTabs_MembersInjector implements MembersInjector<FragmentTabs> {
  /**
   * Each provider is queried once per injectMembers call; whether it returns a shared or a new
   * object depends on its binding.
   */
  private final Provider<FragmentTabsPresenter> presenterProvider;

  private final Provider<AdapterTabs> adapterTabsProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentTabs_MembersInjector(Provider<FragmentTabsPresenter> presenterProvider,
      Provider<AdapterTabs> adapterTabsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterTabsProvider = adapterTabsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FragmentTabs> create(
      Provider<FragmentTabsPresenter> presenterProvider, Provider<AdapterTabs> adapterTabsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FragmentTabs_MembersInjector(presenterProvider, adapterTabsProvider, linearLayoutManagerProvider, sharedPrefProvider);
  }

  /**
   * Must run before the fragment reads any of these four fields.
   */
  @Override
  public void injectMembers(FragmentTabs instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapterTabs(instance, adapterTabsProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field written, so renaming that field in FragmentTabs
   * breaks this assignment.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs.presenter")
  public static void injectPresenter(FragmentTabs instance, FragmentTabsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs.adapterTabs")
  public static void injectAdapterTabs(FragmentTabs instance, AdapterTabs adapterTabs) {
    instance.adapterTabs = adapterTabs;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs.linearLayoutManager")
  public static void injectLinearLayoutManager(FragmentTabs instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * sharedPref is injected into the fragment as well as into the presenter, through separate
   * provider calls.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabs.sharedPref")
  public static void injectSharedPref(FragmentTabs instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
