/*
 * Supplies FragmentTerminalInterface objects by asking FragmentModule.getFragmentTerminalInterface
 * on each request and failing fast when that method yields null.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminalInterface;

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
public final class FragmentModule_FragmentTerminalFactory implements Factory<FragmentTerminalInterface> {
  // Module consulted on every get(); the factory adds no state beyond this reference.
  private final FragmentModule module;

  public FragmentModule_FragmentTerminalFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentTerminalInterface get() {
    // Delegates to the static FragmentTerminal method, so both entry points share one null check
    // and one module call.
    return FragmentTerminal(module);
  }

  // Throws through checkNotNullFromProvides if getFragmentTerminalInterface returns null, rather
  // than letting a null reach the object being injected.
  public static FragmentTerminalInterface FragmentTerminal(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragmentTerminalInterface());
  }

  // Wraps the given module in a new factory; a null module only shows up later, when get()
  // dereferences it.
  public static FragmentModule_FragmentTerminalFactory create(FragmentModule module) {
    return new FragmentModule_FragmentTerminalFactory(module);
  }
}
