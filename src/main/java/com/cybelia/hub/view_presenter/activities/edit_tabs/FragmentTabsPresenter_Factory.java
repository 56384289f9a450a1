/*
 * Builds FragmentTabsPresenter for Dagger from six providers, one per constructor argument. get
 * asks every provider for a value on each call and passes the values to newInstance, so each call
 * yields a new presenter. create and newInstance are the static entry points, one for wiring with
 * providers and one for direct construction.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * QualifierMetadata records that the Context dependency carries the ActivityContext qualifier. The
 * empty ScopeMetadata lists no scope for the presenter.
 */
@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class FragmentTabsPresenter_Factory implements Factory<FragmentTabsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FragmentTabsInterface> viewProvider;

  private final Provider<DFieldDao> dFieldDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FragmentTabsPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentTabsInterface> viewProvider, Provider<DFieldDao> dFieldDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.dFieldDaoProvider = dFieldDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public FragmentTabsPresenter get() {
    // Arguments must follow the constructor's parameter order: context, subscriptions, view,
    // dFieldDao, tabDao, sharedPref.
    return newInstance(contextProvider.get(), compositeDisposableProvider.get(), viewProvider.get(), dFieldDaoProvider.get(), tabDaoProvider.get(), sharedPrefProvider.get());
  }

  public static FragmentTabsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FragmentTabsInterface> viewProvider, Provider<DFieldDao> dFieldDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    return new FragmentTabsPresenter_Factory(contextProvider, compositeDisposableProvider, viewProvider, dFieldDaoProvider, tabDaoProvider, sharedPrefProvider);
  }

  /**
   * Calls the constructor directly, so callers supply dependencies that are already built instead
   * of providers.
   */
  public static FragmentTabsPresenter newInstance(Context context,
      CompositeDisposable subscriptions, FragmentTabsInterface view, DFieldDao dFieldDao,
      TabDao tabDao, SharedPref sharedPref) {
    return new FragmentTabsPresenter(context, subscriptions, view, dFieldDao, tabDao, sharedPref);
  }
}
