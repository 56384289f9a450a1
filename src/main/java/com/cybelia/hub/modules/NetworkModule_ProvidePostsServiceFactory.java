/*
 * Supplies the PostsService binding. get() resolves a Retrofit instance from its provider and
 * passes it to NetworkModule.providePostsService through the static helper, which refuses a null
 * result. Nothing is cached here, so each get() asks the module again.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.network.PostsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePostsServiceFactory implements Factory<PostsService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostsServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostsService get() {
    return providePostsService(module, retrofitProvider.get());
  }

  // Only stores its arguments; the Retrofit provider is not touched until get() is called.
  public static NetworkModule_ProvidePostsServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostsServiceFactory(module, retrofitProvider);
  }

  public static PostsService providePostsService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePostsService(retrofit));
  }
}
