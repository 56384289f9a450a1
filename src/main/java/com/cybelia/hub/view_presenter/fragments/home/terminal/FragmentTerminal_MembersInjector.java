package com.cybelia.hub.view_presenter.fragments.home.terminal;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterTransactions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentTerminal_MembersInjector implements MembersInjector<FragmentTerminal> {
  private final Provider<FragmentTerminalPresenter> presenterProvider;

  private final Provider<AdapterTransactions> adapterTransactionsProvider;

  private final Provider<LinearLayoutManager> managerProvider;

  public FragmentTerminal_MembersInjector(Provider<FragmentTerminalPresenter> presenterProvider,
      Provider<AdapterTransactions> adapterTransactionsProvider,
      Provider<LinearLayoutManager> managerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterTransactionsProvider = adapterTransactionsProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FragmentTerminal> create(
      Provider<FragmentTerminalPresenter> presenterProvider,
      Provider<AdapterTransactions> adapterTransactionsProvider,
      Provider<LinearLayoutManager> managerProvider) {
    return new FragmentTerminal_MembersInjector(presenterProvider, adapterTransactionsProvider, managerProvider);
  }

  @Override
  public void injectMembers(FragmentTerminal instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapterTransactions(instance, adapterTransactionsProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal.presenter")
  public static void injectPresenter(FragmentTerminal instance,
      FragmentTerminalPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal.adapterTransactions")
  public static void injectAdapterTransactions(FragmentTerminal instance,
      AdapterTransactions adapterTransactions) {
    instance.adapterTransactions = adapterTransactions;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal.manager")
  public static void injectManager(FragmentTerminal instance, LinearLayoutManager manager) {
    instance.manager = manager;
  }
}
