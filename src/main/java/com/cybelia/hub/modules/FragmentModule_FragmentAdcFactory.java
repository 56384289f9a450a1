/*
 * Hands out the fragment as a FragmentAdcInterface by calling FragmentModule.getFragmentAdc. The
 * FragmentScope metadata records the scope that the module method declares.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdcInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
public final class FragmentModule_FragmentAdcFactory implements Factory<FragmentAdcInterface> {
  private final FragmentModule module;

  public FragmentModule_FragmentAdcFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentAdcInterface get() {
    return FragmentAdc(module);
  }

  public static FragmentModule_FragmentAdcFactory create(FragmentModule module) {
    return new FragmentModule_FragmentAdcFactory(module);
  }

  public static FragmentAdcInterface FragmentAdc(FragmentModule instance) {
    // The module's cast either returns the fragment or throws ClassCastException. A null fragment
    // passes the cast and is then rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentAdc());
  }
}
