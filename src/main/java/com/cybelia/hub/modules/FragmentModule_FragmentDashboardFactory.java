/*
 * Provides the fragment cast to FragmentDashboardInterface. Every get() goes to the static
 * FragmentDashboard helper, which calls FragmentModule.getFragmentDashboard and checks the result.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboardInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
public final class FragmentModule_FragmentDashboardFactory implements Factory<FragmentDashboardInterface> {
  private final FragmentModule module;

  public FragmentModule_FragmentDashboardFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentDashboardInterface get() {
    // This factory keeps no instance, so each call runs the module's cast again.
    return FragmentDashboard(module);
  }

  public static FragmentModule_FragmentDashboardFactory create(FragmentModule module) {
    return new FragmentModule_FragmentDashboardFactory(module);
  }

  public static FragmentDashboardInterface FragmentDashboard(FragmentModule instance) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentDashboard());
  }
}
