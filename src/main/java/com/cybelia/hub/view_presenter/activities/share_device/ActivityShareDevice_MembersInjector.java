/*
 * Dagger MembersInjector that fills the activity's presenter field from a Provider. injectMembers
 * must run before the activity first uses presenter, and each call assigns whatever instance the
 * provider yields at that moment.
 */
package com.cybelia.hub.view_presenter.activities.share_device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityShareDevice_MembersInjector implements MembersInjector<ActivityShareDevice> {
  private final Provider<ActivityShareDevicePresenter> presenterProvider;

  public ActivityShareDevice_MembersInjector(
      Provider<ActivityShareDevicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityShareDevice> create(
      Provider<ActivityShareDevicePresenter> presenterProvider) {
    return new ActivityShareDevice_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityShareDevice instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.share_device.ActivityShareDevice.presenter")
  public static void injectPresenter(ActivityShareDevice instance,
      ActivityShareDevicePresenter presenter) {
    // Writes the field directly, so it must stay non-private in ActivityShareDevice.
    instance.presenter = presenter;
  }
}
