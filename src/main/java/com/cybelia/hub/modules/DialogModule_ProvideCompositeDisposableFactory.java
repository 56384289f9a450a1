/*
 * Provides a CompositeDisposable by calling DialogModule.getCompositeDisposable each time get()
 * runs. Because the module creates a new object per call, each injection point gets its own
 * instance rather than a shared one.
 */
package com.cybelia.hub.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DialogModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final DialogModule module;

  public DialogModule_ProvideCompositeDisposableFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static DialogModule_ProvideCompositeDisposableFactory create(DialogModule module) {
    return new DialogModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(DialogModule instance) {
    // Nothing in this factory disposes the container. Whichever class receives it is responsible
    // for clearing or disposing it.
    return Preconditions.checkNotNullFromProvides(instance.getCompositeDisposable());
  }
}
