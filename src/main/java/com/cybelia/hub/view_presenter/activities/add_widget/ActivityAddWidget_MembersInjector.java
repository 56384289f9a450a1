/*
 * Fills the DAO field of an ActivityAddWidget. The provider given at construction is stored, and
 * on each injectMembers call it is asked for a DFieldDao, which injectFieldDao writes straight
 * into the package-visible field. Whether instances are shared therefore depends on how the
 * provider was built.
 */
package com.cybelia.hub.view_presenter.activities.add_widget;

import com.cybelia.hub.database.DFieldDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityAddWidget_MembersInjector implements MembersInjector<ActivityAddWidget> {
  private final Provider<DFieldDao> fieldDaoProvider;

  public ActivityAddWidget_MembersInjector(Provider<DFieldDao> fieldDaoProvider) {
    this.fieldDaoProvider = fieldDaoProvider;
  }

  public static MembersInjector<ActivityAddWidget> create(Provider<DFieldDao> fieldDaoProvider) {
    return new ActivityAddWidget_MembersInjector(fieldDaoProvider);
  }

  @Override
  public void injectMembers(ActivityAddWidget instance) {
    injectFieldDao(instance, fieldDaoProvider.get());
  }

  /**
   * The static form lets callers set the field without a provider.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidget.fieldDao")
  public static void injectFieldDao(ActivityAddWidget instance, DFieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }
}
