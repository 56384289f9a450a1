/*
 * Wraps the fragment_add_device_bluetooth layout, a LinearLayout root holding two MaterialEditText
 * fields, in a typed binding. inflate turns the layout into views and hands the root to bind,
 * which requires both mac_et and name_et to be present and stops at the first one missing with a
 * NullPointerException naming it.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;

public final class FragmentAddDeviceBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText macEt;

  @NonNull
  public final MaterialEditText nameEt;

  private FragmentAddDeviceBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText macEt, @NonNull MaterialEditText nameEt) {
    this.rootView = rootView;
    this.macEt = macEt;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // expects; attachment happens separately through addView and needs parent to be non-null when
    // requested.
    View root = inflater.inflate(R.layout.fragment_add_device_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBluetoothBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below while id
    // keeps the id that failed; mac_et is checked first, so if both fields are missing only mac_et
    // is reported.
    missingId: {
      id = R.id.mac_et;
      MaterialEditText macEt = ViewBindings.findChildViewById(rootView, id);
      if (macEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      MaterialEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after both lookups have succeeded.
      return new FragmentAddDeviceBluetoothBinding((LinearLayout) rootView, macEt, nameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
