/*
 * Dagger factory that builds the adapter from a context, a field DAO and shared preferences. Each
 * get call asks every provider for a value and passes the three to the adapter constructor through
 * newInstance. The create method only wraps the three providers. The qualifier metadata records
 * that the Context comes from the ActivityContext qualifier.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@DaggerGenerated
public final class AdapterConfigurations_Factory implements Factory<AdapterConfigurations> {
  private final Provider<Context> contextProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AdapterConfigurations_Factory(Provider<Context> contextProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AdapterConfigurations get() {
    // Reads the providers in constructor order. Whether each get returns a shared or a new
    // instance depends on how that provider is scoped.
    return newInstance(contextProvider.get(), fieldDaoProvider.get(), sharedPrefProvider.get());
  }

  public static AdapterConfigurations_Factory create(Provider<Context> contextProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<SharedPref> sharedPrefProvider) {
    return new AdapterConfigurations_Factory(contextProvider, fieldDaoProvider, sharedPrefProvider);
  }

  public static AdapterConfigurations newInstance(Context context, DFieldDao fieldDao,
      SharedPref sharedPref) {
    return new AdapterConfigurations(context, fieldDao, sharedPref);
  }
}
