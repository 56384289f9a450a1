/*
 * Fills the three injected fields of FragmentMap from providers. Each injectMembers call asks each
 * provider once, in the order sharedPref, fieldDao, disposable, and passes the value to a static
 * setter that writes the package-visible field directly; that is why it shares FragmentMap's
 * package.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.map;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.shared_preferences.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentMap_MembersInjector implements MembersInjector<FragmentMap> {
  // Providers are held rather than values, so each injection asks them again.
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FragmentMap_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<CompositeDisposable> disposableProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.disposableProvider = disposableProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<FragmentMap> create(Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<CompositeDisposable> disposableProvider) {
    return new FragmentMap_MembersInjector(sharedPrefProvider, fieldDaoProvider, disposableProvider);
  }

  @Override
  public void injectMembers(FragmentMap instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; each setter can also be
  // called alone to set one field.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap.sharedPref")
  public static void injectSharedPref(FragmentMap instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap.fieldDao")
  public static void injectFieldDao(FragmentMap instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap.disposable")
  public static void injectDisposable(FragmentMap instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
