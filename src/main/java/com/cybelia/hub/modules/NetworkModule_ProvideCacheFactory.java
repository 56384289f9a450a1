/*
 * Supplies the HTTP Cache by fetching the application Context from contextProvider and passing it
 * to NetworkModule.provideCache, which sizes the cache at 10 MiB in the context's cache directory.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Singleton is recorded as the scope and ApplicationContext as the qualifier, matching the
 * annotations on provideCache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cybelia.hub.scopes.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  // Gives the application-qualified Context; it is read on each get(), not stored.
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // No caching happens here, so a second get() would build a second Cache over the same
    // directory unless the caller reuses the first.
    return provideCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(NetworkModule instance, Context context) {
    // provideCache always constructs a Cache, so the null check here only guards against changes
    // to that method.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
  }
}
