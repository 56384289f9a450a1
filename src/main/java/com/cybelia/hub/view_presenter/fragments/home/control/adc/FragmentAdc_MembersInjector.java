/*
 * Writes the presenter, the ADC adapter and the grid layout manager into a FragmentAdc's fields.
 * Three providers are held. injectMembers takes one value from each and writes it through a static
 * setter per field, which is why those fields in FragmentAdc are package-private. Each static
 * setter can also be called on its own to set a single field.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.adc;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterAdcs;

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
public final class FragmentAdc_MembersInjector implements MembersInjector<FragmentAdc> {
  private final Provider<FragmentAdcPresenter> presenterProvider;

  private final Provider<AdapterAdcs> adapterAdcsProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  public FragmentAdc_MembersInjector(Provider<FragmentAdcPresenter> presenterProvider,
      Provider<AdapterAdcs> adapterAdcsProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterAdcsProvider = adapterAdcsProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  // Static counterpart of the constructor, taking the same three providers.
  public static MembersInjector<FragmentAdc> create(
      Provider<FragmentAdcPresenter> presenterProvider,
      Provider<AdapterAdcs> adapterAdcsProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new FragmentAdc_MembersInjector(presenterProvider, adapterAdcsProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentAdc instance) {
    // Each provider is asked once per call, in the order presenter, adapter, layout manager;
    // injecting the same fragment twice replaces all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterAdcs(instance, adapterAdcsProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  // The annotation names the exact field that this setter writes; the two setters below follow the
  // same pattern.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc.presenter")
  public static void injectPresenter(FragmentAdc instance, FragmentAdcPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc.adapterAdcs")
  public static void injectAdapterAdcs(FragmentAdc instance, AdapterAdcs adapterAdcs) {
    instance.adapterAdcs = adapterAdcs;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc.gridLayoutManager")
  public static void injectGridLayoutManager(FragmentAdc instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
