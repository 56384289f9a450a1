package com.cybelia.hub.view_presenter.dialog;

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
public final class SensorSelectionBottomSheet_MembersInjector implements MembersInjector<SensorSelectionBottomSheet> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<DFieldDao> fieldDaoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SensorSelectionBottomSheet_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<DFieldDao> fieldDaoProvider, Provider<CompositeDisposable> disposableProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<SensorSelectionBottomSheet> create(
      Provider<SharedPref> sharedPrefProvider, Provider<DFieldDao> fieldDaoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SensorSelectionBottomSheet_MembersInjector(sharedPrefProvider, fieldDaoProvider, disposableProvider);
  }

  @Override
  public void injectMembers(SensorSelectionBottomSheet instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet.sharedPref")
  public static void injectSharedPref(SensorSelectionBottomSheet instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet.fieldDao")
  public static void injectFieldDao(SensorSelectionBottomSheet instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.dialog.SensorSelectionBottomSheet.disposable")
  public static void injectDisposable(SensorSelectionBottomSheet instance,
      CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
