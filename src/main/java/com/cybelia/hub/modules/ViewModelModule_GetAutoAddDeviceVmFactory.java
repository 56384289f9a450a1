/*
 * Supplies the AutoAddDeviceVM binding. get() resolves the ComponentActivity and an
 * AutoAddDeviceVmFactory. The static helper then calls ViewModelModule.provideAutoAddDeviceVm,
 * which returns the ViewModel held by that activity and creates it through the factory only if the
 * activity has none. The factory provider is resolved on every call, even when the activity
 * already holds the ViewModel.
 */
package com.cybelia.hub.modules;

import androidx.activity.ComponentActivity;

import com.cybelia.hub.view_presenter.fragments.auto_add_device.AutoAddDeviceVM;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_GetAutoAddDeviceVmFactory implements Factory<AutoAddDeviceVM> {
  private final ViewModelModule module;

  // The activity whose ViewModelStore owns the returned ViewModel; different activities get
  // different instances.
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<AutoAddDeviceVM.AutoAddDeviceVmFactory> factoryProvider;

  public ViewModelModule_GetAutoAddDeviceVmFactory(ViewModelModule module,
      Provider<ComponentActivity> activityProvider,
      Provider<AutoAddDeviceVM.AutoAddDeviceVmFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AutoAddDeviceVM get() {
    return getAutoAddDeviceVm(module, activityProvider.get(), factoryProvider.get());
  }

  public static ViewModelModule_GetAutoAddDeviceVmFactory create(ViewModelModule module,
      Provider<ComponentActivity> activityProvider,
      Provider<AutoAddDeviceVM.AutoAddDeviceVmFactory> factoryProvider) {
    return new ViewModelModule_GetAutoAddDeviceVmFactory(module, activityProvider, factoryProvider);
  }

  public static AutoAddDeviceVM getAutoAddDeviceVm(ViewModelModule instance,
      ComponentActivity componentActivity,
      AutoAddDeviceVM.AutoAddDeviceVmFactory autoAddDeviceVmFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoAddDeviceVm(componentActivity, autoAddDeviceVmFactory));
  }
}
