/*
 * Supplies a UsbClient by calling ApplicationModule.getUsbClient with a Context and a UsbManager,
 * each taken from its own provider. get() looks up both values when it is called, the Context
 * first and then the UsbManager, and passes them to the static helper. The helper throws if the
 * module returns null. This class keeps no instance, so each get() reaches the module again.
 */
package com.cybelia.hub.modules;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.cybelia.hub.usb.UsbClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ApplicationContext")
@ScopeMetadata
public final class ApplicationModule_GetUsbClientFactory implements Factory<UsbClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UsbManager> usbManagerProvider;

  public ApplicationModule_GetUsbClientFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UsbManager> usbManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public UsbClient get() {
    return getUsbClient(module, contextProvider.get(), usbManagerProvider.get());
  }

  public static ApplicationModule_GetUsbClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UsbManager> usbManagerProvider) {
    return new ApplicationModule_GetUsbClientFactory(module, contextProvider, usbManagerProvider);
  }

  public static UsbClient getUsbClient(ApplicationModule module, Context context,
      UsbManager usbManager) {
    // Callers that already hold a Context and a UsbManager can use this static form to get the
    // client without providers. A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getUsbClient(context, usbManager));
  }
}
