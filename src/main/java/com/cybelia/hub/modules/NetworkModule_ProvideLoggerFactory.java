/*
 * Supplies the HttpLoggingInterceptor by calling NetworkModule.provideLogger, whose body level
 * depends on whether OkHttp debug logging is enabled.
 */
package com.cybelia.hub.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLoggerFactory implements Factory<HttpLoggingInterceptor> {
  // Module whose provideLogger builds a fresh interceptor on each call.
  private final NetworkModule module;

  public NetworkModule_ProvideLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get() builds a new interceptor with its level read at that moment; only the wrapper
    // decides whether it is reused.
    return provideLogger(module);
  }

  public static NetworkModule_ProvideLoggerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggerFactory(module);
  }

  public static HttpLoggingInterceptor provideLogger(NetworkModule instance) {
    // provideLogger always returns the interceptor it built, so the null check cannot fail with
    // the method as written.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
