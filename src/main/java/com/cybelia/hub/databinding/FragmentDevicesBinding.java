/*
 * Holds typed references to the devices screen's views: a FrameLayout root, a button and a
 * RecyclerView. Callers either inflate R.layout.fragment_devices, which then hands the root to
 * bind, or call bind on a view they already have. bind looks up each child by id and throws as
 * soon as one is absent, so every public field of a built instance is set once and is non-null.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class FragmentDevicesBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton createDeviceBtn;

  @NonNull
  public final RecyclerView devicesRv;

  private FragmentDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton createDeviceBtn, @NonNull RecyclerView devicesRv) {
    this.rootView = rootView;
    this.createDeviceBtn = createDeviceBtn;
    this.devicesRv = devicesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.create_device_btn;
      AppCompatButton createDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (createDeviceBtn == null) {
        break missingId;
      }

      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's top view to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      return new FragmentDevicesBinding((FrameLayout) rootView, createDeviceBtn, devicesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
