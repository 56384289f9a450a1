/*
 * Dagger members injector that fills the presenter field of an existing ActivityDialogChart.
 * injectMembers draws one presenter from the provider and hands it to the static injectPresenter,
 * which assigns the package-visible field directly. The signature string names that field, so a
 * renamed field has to be renamed here too.
 */
package com.cybelia.hub.view_presenter.activities.chart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityDialogChart_MembersInjector implements MembersInjector<ActivityDialogChart> {
  private final Provider<ActivityDialogChartPresenter> presenterProvider;

  public ActivityDialogChart_MembersInjector(Provider<ActivityDialogChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityDialogChart> create(
      Provider<ActivityDialogChartPresenter> presenterProvider) {
    return new ActivityDialogChart_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityDialogChart instance) {
    // A value is drawn from the provider on each injection. Whether it is a shared instance
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart.presenter")
  public static void injectPresenter(ActivityDialogChart instance,
      ActivityDialogChartPresenter presenter) {
    instance.presenter = presenter;
  }
}
