/*
 * Fills the three injected fields of FragmentSensor. injectMembers takes one value from each
 * provider and writes the presenter, the adapter and then the grid layout manager directly on the
 * instance. Each static inject method writes a single field and can be called on its own. These
 * direct assignments only compile while the fields stay non-private, and the fields remain null
 * until FragmentSensor's onViewCreated runs its component inject.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.sensor;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterSensors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentSensor_MembersInjector implements MembersInjector<FragmentSensor> {
  private final Provider<FragmentSensorPresenter> presenterProvider;

  private final Provider<AdapterSensors> adapterSensorsProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public FragmentSensor_MembersInjector(Provider<FragmentSensorPresenter> presenterProvider,
      Provider<AdapterSensors> adapterSensorsProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterSensorsProvider = adapterSensorsProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<FragmentSensor> create(
      Provider<FragmentSensorPresenter> presenterProvider,
      Provider<AdapterSensors> adapterSensorsProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new FragmentSensor_MembersInjector(presenterProvider, adapterSensorsProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentSensor instance) {
    // None of the three fields depends on another, so the order of these writes does not matter,
    // and nothing is read back from the instance.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterSensors(instance, adapterSensorsProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor.presenter")
  public static void injectPresenter(FragmentSensor instance, FragmentSensorPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor.adapterSensors")
  public static void injectAdapterSensors(FragmentSensor instance,
      AdapterSensors adapterSensors) {
    instance.adapterSensors = adapterSensors;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor.gridLayoutManager")
  public static void injectGridLayoutManager(FragmentSensor instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
