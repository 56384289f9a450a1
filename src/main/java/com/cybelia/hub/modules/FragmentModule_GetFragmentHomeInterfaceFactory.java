/*
 * Provides FragmentFeedInterface, even though the factory and its static method are named for a
 * home interface; the value comes from FragmentModule.getFragmentFeed.
 */
package com.cybelia.hub.modules;

import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeedInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is recorded as this binding's scope, with no qualifier.
 */
@ScopeMetadata("com.cybelia.hub.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_GetFragmentHomeInterfaceFactory implements Factory<FragmentFeedInterface> {
  private final FragmentModule module;

  public FragmentModule_GetFragmentHomeInterfaceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentFeedInterface get() {
    // Each call reaches the module again; this factory keeps no copy of the feed object.
    return getFragmentHomeInterface(module);
  }

  public static FragmentModule_GetFragmentHomeInterfaceFactory create(FragmentModule module) {
    return new FragmentModule_GetFragmentHomeInterfaceFactory(module);
  }

  public static FragmentFeedInterface getFragmentHomeInterface(FragmentModule instance) {
    // The module method called is getFragmentFeed; checkNotNullFromProvides throws if it returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentFeed());
  }
}
