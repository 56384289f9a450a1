/*
 * Sets the three injectable fields of a FragmentDashboard (its presenter, the custom-commands
 * adapter and the grid layout manager) from providers held since construction. injectMembers draws
 * one value from each provider and hands it to a static setter. Each setter can also be called on
 * its own to fill a single field. The providers are the only state and never change after the
 * constructor, so one injector can fill any number of fragments.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.custom_commands.AdapterCustomCommands;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentDashboard_MembersInjector implements MembersInjector<FragmentDashboard> {
  private final Provider<FragmentDashboardPresenter> presenterProvider;

  private final Provider<AdapterCustomCommands> adapterCustomCommandsProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public FragmentDashboard_MembersInjector(
      Provider<FragmentDashboardPresenter> presenterProvider,
      Provider<AdapterCustomCommands> adapterCustomCommandsProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterCustomCommandsProvider = adapterCustomCommandsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<FragmentDashboard> create(
      Provider<FragmentDashboardPresenter> presenterProvider,
      Provider<AdapterCustomCommands> adapterCustomCommandsProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    return new FragmentDashboard_MembersInjector(presenterProvider, adapterCustomCommandsProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentDashboard instance) {
    // Each call asks every provider again, so whether two fragments share an instance depends on
    // the provider, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterCustomCommands(instance, adapterCustomCommandsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard.presenter")
  public static void injectPresenter(FragmentDashboard instance,
      FragmentDashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard.adapterCustomCommands")
  public static void injectAdapterCustomCommands(FragmentDashboard instance,
      AdapterCustomCommands adapterCustomCommands) {
    instance.adapterCustomCommands = adapterCustomCommands;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard.layoutManager")
  public static void injectLayoutManager(FragmentDashboard instance, GridLayoutManager layoutManager) {
    instance.gridLayoutManager = layoutManager;
  }
}
