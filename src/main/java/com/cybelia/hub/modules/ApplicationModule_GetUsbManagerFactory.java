/*
 * Supplies a UsbManager by passing a Context from the injected provider to
 * ApplicationModule.getUsbManager. get() looks up the Context on every call and forwards it to the
 * static helper, and create() wraps the constructor. No result is cached here, so repeated get()
 * calls reach the module each time.
 */
package com.cybelia.hub.modules;

import android.content.Context;
import android.hardware.usb.UsbManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ApplicationContext")
@ScopeMetadata
public final class ApplicationModule_GetUsbManagerFactory implements Factory<UsbManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_GetUsbManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    return getUsbManager(module, contextProvider.get());
  }

  public static ApplicationModule_GetUsbManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_GetUsbManagerFactory(module, contextProvider);
  }

  public static UsbManager getUsbManager(ApplicationModule module, Context context) {
    // A null from the module is turned into a NullPointerException here rather than returned.
    return Preconditions.checkNotNullFromProvides(module.getUsbManager(context));
  }
}
