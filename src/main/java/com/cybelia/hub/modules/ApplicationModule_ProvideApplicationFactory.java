/*
 * Supplies the Application object by calling ApplicationModule.provideApplication. That method
 * takes no inputs, so the factory holds only the module. get() and the static provideApplication
 * both go through the same null-checked call, and nothing is kept between calls.
 */
package com.cybelia.hub.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule module) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
