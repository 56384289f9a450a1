/*
 * Supplies the SharedPref binding. get() resolves the ApplicationContext-qualified Context and
 * passes it to SharedPrefModule.provideSharedPref, which constructs a new SharedPref. The static
 * helper throws NullPointerException on a null result.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cybelia.hub.scopes.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvideSharedPrefFactory(SharedPrefModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPref get() {
    // A fresh SharedPref is built on every call, so the singleton behaviour declared in
    // SharedPrefModule depends on the component caching this factory, not on this method.
    return provideSharedPref(module, contextProvider.get());
  }

  // Only stores its arguments; the Context provider is not touched until get().
  public static SharedPrefModule_ProvideSharedPrefFactory create(SharedPrefModule module,
      Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPrefFactory(module, contextProvider);
  }

  public static SharedPref provideSharedPref(SharedPrefModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPref(context));
  }
}
