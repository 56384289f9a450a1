/*
 * Fills FragmentRelay's injected fields from three providers once the fragment instance already
 * exists, since it is not built through constructor injection. injectMembers asks each provider
 * for one value and writes it straight into the field, in the order presenter, adapter, layout
 * manager. Each static inject method does a single assignment, so a caller can set one field
 * without the others.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.relay;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterRelays;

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
public final class FragmentRelay_MembersInjector implements MembersInjector<FragmentRelay> {
  // Each provider is kept rather than its value, so every injected fragment gets whatever the
  // provider returns at injection time.
  private final Provider<FragmentRelayPresenter> presenterProvider;

  private final Provider<AdapterRelays> adapterRelaysProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public FragmentRelay_MembersInjector(Provider<FragmentRelayPresenter> presenterProvider,
      Provider<AdapterRelays> adapterRelaysProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterRelaysProvider = adapterRelaysProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<FragmentRelay> create(
      Provider<FragmentRelayPresenter> presenterProvider,
      Provider<AdapterRelays> adapterRelaysProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    return new FragmentRelay_MembersInjector(presenterProvider, adapterRelaysProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentRelay instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapterRelays(instance, adapterRelaysProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  // The annotation names the target field; the direct assignment works because that field is not
  // private and this class shares its package.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay.presenter")
  public static void injectPresenter(FragmentRelay instance, FragmentRelayPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay.adapterRelays")
  public static void injectAdapterRelays(FragmentRelay instance, AdapterRelays adapterRelays) {
    instance.adapterRelays = adapterRelays;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay.layoutManager")
  public static void injectLayoutManager(FragmentRelay instance, GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
