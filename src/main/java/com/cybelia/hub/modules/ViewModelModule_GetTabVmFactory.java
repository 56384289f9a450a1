/*
 * Supplies the TabVM binding. get() resolves the ComponentActivity and a TabVmFactory, then the
 * static helper calls ViewModelModule.provideTabVm. That method returns the activity's TabVM and
 * creates it with the factory only when the activity has none yet. Repeated get() calls for the
 * same activity therefore share one TabVM, though a TabVmFactory is resolved every time.
 */
package com.cybelia.hub.modules;

import androidx.activity.ComponentActivity;

import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVM;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVmFactory;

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
public final class ViewModelModule_GetTabVmFactory implements Factory<TabVM> {
  private final ViewModelModule module;

  private final Provider<ComponentActivity> activityProvider;

  private final Provider<TabVmFactory> tabVmFactoryProvider;

  public ViewModelModule_GetTabVmFactory(ViewModelModule module,
      Provider<ComponentActivity> activityProvider, Provider<TabVmFactory> tabVmFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.tabVmFactoryProvider = tabVmFactoryProvider;
  }

  @Override
  public TabVM get() {
    return getTabVm(module, activityProvider.get(), tabVmFactoryProvider.get());
  }

  public static ViewModelModule_GetTabVmFactory create(ViewModelModule module,
      Provider<ComponentActivity> activityProvider, Provider<TabVmFactory> tabVmFactoryProvider) {
    // Stores the providers without resolving them.
    return new ViewModelModule_GetTabVmFactory(module, activityProvider, tabVmFactoryProvider);
  }

  public static TabVM getTabVm(ViewModelModule instance, ComponentActivity componentActivity,
      TabVmFactory tabVmFactory) {
    // Throws NullPointerException if provideTabVm returns null, so an injected TabVM is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTabVm(componentActivity, tabVmFactory));
  }
}
