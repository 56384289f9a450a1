/*
 * Exposes the module's fragment as a FragmentSensorInterface. Both get() and the static
 * FragmentSensor helper end in FragmentModule.getFragmentSensor.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
public final class FragmentModule_FragmentSensorFactory implements Factory<FragmentSensorInterface> {
  private final FragmentModule module;

  public FragmentModule_FragmentSensorFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentSensorInterface get() {
    return FragmentSensor(module);
  }

  public static FragmentModule_FragmentSensorFactory create(FragmentModule module) {
    // Equivalent to the constructor; it builds this factory from a module.
    return new FragmentModule_FragmentSensorFactory(module);
  }

  public static FragmentSensorInterface FragmentSensor(FragmentModule instance) {
    // The cast happens inside the module, so a fragment of the wrong type throws
    // ClassCastException there, while a null throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentSensor());
  }
}
