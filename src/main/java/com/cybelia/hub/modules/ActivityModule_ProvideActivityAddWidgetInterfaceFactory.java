/*
 * Hands out the activity as ActivityAddWidgetInterface, with get() and the static method both
 * delegating to the module's provideActivityAddWidgetInterface.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidgetInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope is only recorded here; get() caches nothing and repeats the module's cast on every
 * call.
 */
@ScopeMetadata("com.cybelia.hub.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideActivityAddWidgetInterfaceFactory implements Factory<ActivityAddWidgetInterface> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityAddWidgetInterfaceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivityAddWidgetInterface get() {
    return provideActivityAddWidgetInterface(module);
  }

  public static ActivityModule_ProvideActivityAddWidgetInterfaceFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideActivityAddWidgetInterfaceFactory(module);
  }

  // A ClassCastException from the module's cast passes straight through; a null result becomes
  // NullPointerException before any caller sees it.
  public static ActivityAddWidgetInterface provideActivityAddWidgetInterface(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityAddWidgetInterface());
  }
}
