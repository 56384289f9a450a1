/*
 * Fills the five @Inject fields of ActivityControl from one Provider per type. create and the
 * constructor only store the providers. injectMembers later calls get() once on each provider, in
 * the order presenter, fragment manager, shared preferences, settings DAO, tab manager. It passes
 * each result to a static setter that writes the field directly. Those setters work only because
 * the fields are package-private in this same package, so making them private in the activity
 * would break this class.
 */
package com.cybelia.hub.view_presenter.activities.device_control;

import androidx.fragment.app.FragmentManager;

import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.TabManager;
import com.cybelia.hub.view_presenter.fragments.control.ActivityControlPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityControl_MembersInjector implements MembersInjector<ActivityControl> {
  /**
   * Each provider is stored as it is; whether get() returns a new or a shared instance depends on
   * the scope of its binding in the component.
   */
  private final Provider<ActivityControlPresenter> presenterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<TabManager> tabManagerProvider;

  public ActivityControl_MembersInjector(
      Provider<ActivityControlPresenter> presenterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<TabManager> tabManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.tabManagerProvider = tabManagerProvider;
  }

  /**
   * Static factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<ActivityControl> create(
      Provider<ActivityControlPresenter> presenterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<TabManager> tabManagerProvider) {
    return new ActivityControl_MembersInjector(presenterProvider, fragmentManagerProvider, sharedPrefProvider, settingsDaoProvider, tabManagerProvider);
  }

  @Override
  public void injectMembers(ActivityControl instance) {
    // Injection happens after the activity is constructed, so the activity must not read these
    // fields before its inject call in onCreate.
    injectPresenter(instance, presenterProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectTabManager(instance, tabManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field each setter writes; any one setter can be
   * called on its own to set just that field.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_control.ActivityControl.presenter")
  public static void injectPresenter(ActivityControl instance,
      ActivityControlPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_control.ActivityControl.fragmentManager")
  public static void injectFragmentManager(ActivityControl instance,
      FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_control.ActivityControl.sharedPref")
  public static void injectSharedPref(ActivityControl instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_control.ActivityControl.settingsDao")
  public static void injectSettingsDao(ActivityControl instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.device_control.ActivityControl.tabManager")
  public static void injectTabManager(ActivityControl instance, TabManager tabManager) {
    instance.tabManager = tabManager;
  }
}
