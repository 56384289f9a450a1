/*
 * Supplies the dialog fragment's Context under the ActivityContext qualifier by calling
 * DialogModule.getContext on every get().
 */
package com.cybelia.hub.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@ScopeMetadata
public final class DialogModule_ProvideContextFactory implements Factory<Context> {
  private final DialogModule module;

  public DialogModule_ProvideContextFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static DialogModule_ProvideContextFactory create(DialogModule module) {
    return new DialogModule_ProvideContextFactory(module);
  }

  public static Context provideContext(DialogModule instance) {
    // Resolving this before the fragment is attached, when getContext returns null, fails with
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
