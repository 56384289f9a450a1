/*
 * Supplies FragmentTabsInterface objects to the dependency graph by handing each request to
 * FragmentModule.getFragmentTabs and refusing a null answer.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabsInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_FragmentTabsFactory implements Factory<FragmentTabsInterface> {
  // Module whose getFragmentTabs method is called on every request; this factory holds it and
  // keeps no state of its own.
  private final FragmentModule module;

  public FragmentModule_FragmentTabsFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentTabsInterface get() {
    // Nothing is cached here, so each get() reaches the module again and returns whatever
    // getFragmentTabs gives back at that moment.
    return fragmentTabs(module);
  }

  public static FragmentModule_FragmentTabsFactory create(FragmentModule module) {
    return new FragmentModule_FragmentTabsFactory(module);
  }

  // Static path that needs no factory instance; checkNotNullFromProvides throws if getFragmentTabs
  // returns null, so callers never receive null.
  public static FragmentTabsInterface fragmentTabs(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragmentTabs());
  }
}
