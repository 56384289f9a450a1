/*
 * Dagger members injector for ActivityConfig that writes its three @Inject fields: presenter,
 * shared preferences and field DAO. injectMembers draws one value from each provider in that order
 * and passes it to a static per-field method. Each method assigns the package-visible field
 * directly. ActivityConfig uses these fields only after its component's inject call in onCreate.
 */
package com.cybelia.hub.view_presenter.activities.device_config;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityConfig_MembersInjector implements MembersInjector<ActivityConfig> {
  private final Provider<ActivityConfigPresenter> presenterProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  public ActivityConfig_MembersInjector(Provider<ActivityConfigPresenter> presenterProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<DFieldDao> fieldDaoProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
  }

  public static MembersInjector<ActivityConfig> create(
      Provider<ActivityConfigPresenter> presenterProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider) {
    return new ActivityConfig_MembersInjector(presenterProvider, sharedPrefProvider, fieldDaoProvider);
  }

  @Override
  public void injectMembers(ActivityConfig instance) {
    // Each field gets its own provider call. When the presenter is built here, its own
    // dependencies are resolved at this point.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
  }

  /**
   * The annotation string must match the field's fully qualified name, so a renamed field has to
   * be renamed here too.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig.presenter")
  public static void injectPresenter(ActivityConfig instance, ActivityConfigPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig.sharedPref")
  public static void injectSharedPref(ActivityConfig instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_config.ActivityConfig.fieldDao")
  public static void injectFieldDao(ActivityConfig instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }
}
