/*
 * Supplies DeviceUpdateService by taking a Retrofit from retrofitProvider and calling
 * NetworkModule.provideDeviceUpdateService, which turns the interface into a working proxy.
 * Retrofit is resolved on each request, so this binding relies on the Retrofit binding and,
 * through it, on the client, cache and stored server URL.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.network.DeviceUpdateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is recorded, with no qualifier on this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDeviceUpdateServiceFactory implements Factory<DeviceUpdateService> {
  private final NetworkModule module;

  // Source of Retrofit; asking it triggers construction of the client and cache if they do not
  // exist yet.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceUpdateServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceUpdateService get() {
    // Retrofit is fetched before the module is called, so a failure building Retrofit, such as a
    // bad base URL, surfaces here.
    return provideDeviceUpdateService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceUpdateServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceUpdateServiceFactory(module, retrofitProvider);
  }

  public static DeviceUpdateService provideDeviceUpdateService(NetworkModule instance,
      Retrofit retrofit) {
    // Retrofit.create never hands back null, so in practice checkNotNullFromProvides passes the
    // proxy straight through.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUpdateService(retrofit));
  }
}
