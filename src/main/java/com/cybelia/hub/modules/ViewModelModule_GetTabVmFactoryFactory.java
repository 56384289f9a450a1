/*
 * Supplies the TabVmFactory binding by resolving a TabDao and passing it to
 * ViewModelModule.provideTabVmFactory, which wraps it in a new TabVmFactory. The binding has no
 * scope, so each get() builds a separate factory around whatever TabDao the provider returns.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.database.TabDao;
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
public final class ViewModelModule_GetTabVmFactoryFactory implements Factory<TabVmFactory> {
  private final ViewModelModule module;

  private final Provider<TabDao> tabDaoProvider;

  public ViewModelModule_GetTabVmFactoryFactory(ViewModelModule module,
      Provider<TabDao> tabDaoProvider) {
    this.module = module;
    this.tabDaoProvider = tabDaoProvider;
  }

  @Override
  public TabVmFactory get() {
    return getTabVmFactory(module, tabDaoProvider.get());
  }

  public static ViewModelModule_GetTabVmFactoryFactory create(ViewModelModule module,
      Provider<TabDao> tabDaoProvider) {
    return new ViewModelModule_GetTabVmFactoryFactory(module, tabDaoProvider);
  }

  public static TabVmFactory getTabVmFactory(ViewModelModule instance, TabDao tabDao) {
    // The module builds the object with new, so this null check passes in the shown code; a null
    // would throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTabVmFactory(tabDao));
  }
}
