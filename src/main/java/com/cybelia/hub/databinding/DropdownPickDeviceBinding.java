/*
 * Gives typed access to the dropdown_pick_device layout, whose FrameLayout root wraps a
 * RecyclerView. The inflate overloads build the tree from the layout resource and delegate to
 * bind, which finds devices_rv under the root, reuses the root itself as dropdownDevicesScroller,
 * and fails with a NullPointerException naming the id if the recycler view cannot be found.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class DropdownPickDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView devicesRv;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout dropdownDevicesScroller;

  private DropdownPickDeviceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView devicesRv,
      @NonNull FrameLayout dropdownDevicesScroller) {
    this.rootView = rootView;
    this.devicesRv = devicesRv;
    this.dropdownDevicesScroller = dropdownDevicesScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownPickDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownPickDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_pick_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownPickDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      // The root is never matched by the child search, so it is cast directly; a layout whose root
      // is not a FrameLayout makes this throw ClassCastException.
      FrameLayout dropdownDevicesScroller = (FrameLayout) rootView;

      return new DropdownPickDeviceBinding((FrameLayout) rootView, devicesRv,
          dropdownDevicesScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
