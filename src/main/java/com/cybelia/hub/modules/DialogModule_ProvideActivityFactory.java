/*
 * Exposes the dialog's host Activity under the ActivityContext qualifier. It delegates to
 * DialogModule.getActivity on each get() call, without caching.
 */
package com.cybelia.hub.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.cybelia.hub.scopes.ActivityContext")
@ScopeMetadata
public final class DialogModule_ProvideActivityFactory implements Factory<Activity> {
  private final DialogModule module;

  public DialogModule_ProvideActivityFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static DialogModule_ProvideActivityFactory create(DialogModule module) {
    return new DialogModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(DialogModule instance) {
    // The fragment's getActivity is null before attach and after detach. Such a null surfaces here
    // as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getActivity());
  }
}
