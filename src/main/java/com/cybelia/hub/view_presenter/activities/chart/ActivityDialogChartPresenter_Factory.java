/*
 * Dagger factory that builds an ActivityDialogChartPresenter from a DFieldDao provider and a
 * SharedPref provider. get() takes a value from each provider on every call and passes both to
 * newInstance, which calls the presenter constructor. create only wraps the two providers in a new
 * factory.
 */
package com.cybelia.hub.view_presenter.activities.chart;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded as metadata. This class does no caching, so each get()
 * constructs a new presenter.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDialogChartPresenter_Factory implements Factory<ActivityDialogChartPresenter> {
  private final Provider<DFieldDao> daoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ActivityDialogChartPresenter_Factory(Provider<DFieldDao> daoProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.daoProvider = daoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ActivityDialogChartPresenter get() {
    // The DAO is fetched before the preferences, matching the constructor's parameter order.
    return newInstance(daoProvider.get(), sharedPrefProvider.get());
  }

  public static ActivityDialogChartPresenter_Factory create(Provider<DFieldDao> daoProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ActivityDialogChartPresenter_Factory(daoProvider, sharedPrefProvider);
  }

  public static ActivityDialogChartPresenter newInstance(DFieldDao dao, SharedPref sharedPref) {
    return new ActivityDialogChartPresenter(dao, sharedPref);
  }
}
