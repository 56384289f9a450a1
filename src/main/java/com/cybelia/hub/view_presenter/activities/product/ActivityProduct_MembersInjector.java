package com.cybelia.hub.view_presenter.activities.product;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.view_presenter.adapteres.AdapterSpecifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActivityProduct_MembersInjector implements MembersInjector<ActivityProduct> {
  private final Provider<AdapterSpecifications> adapterSpecificationsProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ActivityProduct_MembersInjector(
      Provider<AdapterSpecifications> adapterSpecificationsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.adapterSpecificationsProvider = adapterSpecificationsProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ActivityProduct> create(
      Provider<AdapterSpecifications> adapterSpecificationsProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ActivityProduct_MembersInjector(adapterSpecificationsProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ActivityProduct instance) {
    injectAdapterSpecifications(instance, adapterSpecificationsProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.product.ActivityProduct.adapterSpecifications")
  public static void injectAdapterSpecifications(ActivityProduct instance,
      AdapterSpecifications adapterSpecifications) {
    instance.adapterSpecifications = adapterSpecifications;
  }

  @InjectedFieldSignature("com.cybelia.hub.view_presenter.activities.product.ActivityProduct.linearLayoutManager")
  public static void injectLinearLayoutManager(ActivityProduct instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
