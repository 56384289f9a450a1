/*
 * Provides the concrete FragmentTerminal class, as opposed to the FragmentTerminalInterface
 * binding, by calling FragmentModule.getFragmentTerminal and rejecting null.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is recorded here as well; the two terminal factories are separate bindings with
 * separate module methods.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetFragmentTerminalFactory implements Factory<FragmentTerminal> {
  private final FragmentModule module;

  public FragmentModule_GetFragmentTerminalFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentTerminal get() {
    // No caching: repeated get() calls return whatever getFragmentTerminal returns each time.
    return getFragmentTerminal(module);
  }

  public static FragmentModule_GetFragmentTerminalFactory create(FragmentModule module) {
    return new FragmentModule_GetFragmentTerminalFactory(module);
  }

  public static FragmentTerminal getFragmentTerminal(FragmentModule instance) {
    // A null from getFragmentTerminal becomes an exception instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentTerminal());
  }
}
