/*
 * Supplies a ConfigurationManager by passing a Context, a Gson and a SharedPref, each from its own
 * provider, to ApplicationModule.provideConfigurationManager. get() looks up the three providers
 * in that order on every call and forwards the values to the static helper. The helper throws if
 * the module returns null. The scope metadata marks the binding as Singleton, but this class keeps
 * no instance, so each direct get() call runs the module method again.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.cybelia.hub.config.ConfigurationManager;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ApplicationModule_ProvideConfigurationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ConfigurationManager get() {
    return provideConfigurationManager(module, contextProvider.get(), gsonProvider.get(), sharedPrefProvider.get());
  }

  public static ApplicationModule_ProvideConfigurationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ApplicationModule_ProvideConfigurationManagerFactory(module, contextProvider, gsonProvider, sharedPrefProvider);
  }

  public static ConfigurationManager provideConfigurationManager(ApplicationModule module,
      Context context, Gson gson, SharedPref pref) {
    // Use this static form when all three inputs are already in hand. A null from the module
    // raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideConfigurationManager(context, gson, pref));
  }
}
