/*
 * Dagger members injector that sets the viewModel field of ActivityCreateEditTab from a TabVM
 * provider. injectMembers pulls one TabVM per call and delegates to the static injectViewModel,
 * which writes the package-visible field directly. The annotation string must keep naming that
 * field.
 */
package com.cybelia.hub.view_presenter.activities.create_edit_tab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityCreateEditTab_MembersInjector implements MembersInjector<ActivityCreateEditTab> {
  private final Provider<TabVM> viewModelProvider;

  public ActivityCreateEditTab_MembersInjector(Provider<TabVM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityCreateEditTab> create(
      Provider<TabVM> viewModelProvider) {
    return new ActivityCreateEditTab_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityCreateEditTab instance) {
    // A value is drawn from the provider on every injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.create_edit_tab.ActivityCreateEditTab.viewModel")
  public static void injectViewModel(ActivityCreateEditTab instance, TabVM viewModel) {
    instance.viewModel = viewModel;
  }
}
