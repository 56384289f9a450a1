/*
 * Supplies the fragment as a FragmentPageInterface through FragmentModule.getFragmentPage, holding
 * only the module reference it was created with.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPageInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
public final class FragmentModule_FragmentPageFactory implements Factory<FragmentPageInterface> {
  private final FragmentModule module;

  public FragmentModule_FragmentPageFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentPageInterface get() {
    // Each get() repeats the module's cast; nothing is stored between calls.
    return FragmentPage(module);
  }

  public static FragmentModule_FragmentPageFactory create(FragmentModule module) {
    return new FragmentModule_FragmentPageFactory(module);
  }

  public static FragmentPageInterface FragmentPage(FragmentModule instance) {
    // A null result is refused with NullPointerException. A fragment that does not implement
    // FragmentPageInterface fails earlier, in the module's cast.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentPage());
  }
}
