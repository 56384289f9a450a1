/*
 * Supplies a CompositeDisposable for fragment subscriptions by calling
 * FragmentModule.getCompositeDisposable and rejecting null.
 */
package com.cybelia.hub.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so sharing one disposable container between consumers depends on what
 * getCompositeDisposable returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FragmentModule module;

  public FragmentModule_ProvideCompositeDisposableFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Every request goes back to the module; this factory keeps no container of its own.
    return provideCompositeDisposable(module);
  }

  public static FragmentModule_ProvideCompositeDisposableFactory create(FragmentModule module) {
    return new FragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(FragmentModule instance) {
    // checkNotNullFromProvides throws on null, so subscribers can add to the injected container
    // without a null check.
    return Preconditions.checkNotNullFromProvides(instance.getCompositeDisposable());
  }
}
