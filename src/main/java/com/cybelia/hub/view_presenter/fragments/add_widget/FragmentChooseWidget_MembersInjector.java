/*
 * Sets the two injected fields of the widget chooser fragment from providers. injectMembers takes
 * one value from each provider and assigns it through the static helpers, the adapter first and
 * then the layout manager. The static helpers can also be called directly with ready-made values.
 * They write the fragment's package-visible fields, which this class can reach because it is in
 * the same package.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterWidgets;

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
public final class FragmentChooseWidget_MembersInjector implements MembersInjector<FragmentChooseWidget> {
  // Providers are held rather than values, so each injectMembers call asks them again; whether
  // that returns a new object depends on the provider.
  private final Provider<AdapterWidgets> adapterWidgetsProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  public FragmentChooseWidget_MembersInjector(Provider<AdapterWidgets> adapterWidgetsProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    this.adapterWidgetsProvider = adapterWidgetsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<FragmentChooseWidget> create(
      Provider<AdapterWidgets> adapterWidgetsProvider,
      Provider<GridLayoutManager> layoutManagerProvider) {
    return new FragmentChooseWidget_MembersInjector(adapterWidgetsProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(FragmentChooseWidget instance) {
    injectAdapterWidgets(instance, adapterWidgetsProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  // The annotation string names the fully qualified field that this method writes.
  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_widget.FragmentChooseWidget.adapterWidgets")
  public static void injectAdapterWidgets(FragmentChooseWidget instance,
      AdapterWidgets adapterWidgets) {
    instance.adapterWidgets = adapterWidgets;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.fragments.add_widget.FragmentChooseWidget.layoutManager")
  public static void injectLayoutManager(FragmentChooseWidget instance,
      GridLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
