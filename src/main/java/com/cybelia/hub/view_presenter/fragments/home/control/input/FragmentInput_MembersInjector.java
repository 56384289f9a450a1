/*
 * Fills the injectable fields of a FragmentInput (presenter, inputs adapter and grid layout
 * manager) from three providers kept since construction. injectMembers takes one value from each
 * provider in turn and hands it to a matching static setter. Each setter can also be used alone to
 * fill one field. Nothing is cached beyond the providers, so one injector can fill any number of
 * fragments.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.input;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterInputs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentInput_MembersInjector implements MembersInjector<FragmentInput> {
  private final Provider<FragmentInputPresenter> presenterProvider;

  private final Provider<AdapterInputs> adapterInputsProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public FragmentInput_MembersInjector(Provider<FragmentInputPresenter> presenterProvider,
      Provider<AdapterInputs> adapterInputsProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterInputsProvider = adapterInputsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<FragmentInput> create(
      Provider<FragmentInputPresenter> presenterProvider,
      Provider<AdapterInputs> adapterInputsProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    return new FragmentInput_MembersInjector(presenterProvider, adapterInputsProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentInput instance) {
    // Each provider is asked once per call, so whether instances are shared between fragments
    // depends entirely on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterInputs(instance, adapterInputsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput.presenter")
  public static void injectPresenter(FragmentInput instance, FragmentInputPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput.adapterInputs")
  public static void injectAdapterInputs(FragmentInput instance, AdapterInputs adapterInputs) {
    instance.adapterInputs = adapterInputs;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput.layoutManager")
  public static void injectLayoutManager(FragmentInput instance, GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
