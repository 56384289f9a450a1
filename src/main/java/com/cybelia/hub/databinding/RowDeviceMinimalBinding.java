/*
 * Exposes the row_device_minimal layout through a FrameLayout root and three child views: two
 * images and one text. Both inflate overloads end in bind. bind resolves the children in order and
 * builds the binding only once all three are found.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowDeviceMinimalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deviceIco;

  @NonNull
  public final TextView deviceName;

  /**
   * Image found under usb_ico; it is checked last in bind, so its id appears in an error only when
   * both earlier views exist.
   */
  @NonNull
  public final ImageView usbIco;

  private RowDeviceMinimalBinding(@NonNull FrameLayout rootView, @NonNull ImageView deviceIco,
      @NonNull TextView deviceName, @NonNull ImageView usbIco) {
    this.rootView = rootView;
    this.deviceIco = deviceIco;
    this.deviceName = deviceName;
    this.usbIco = usbIco;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeviceMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the row root; with attachToParent true, addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_device_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceMinimalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.device_ico;
      ImageView deviceIco = ViewBindings.findChildViewById(rootView, id);
      if (deviceIco == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.usb_ico;
      ImageView usbIco = ViewBindings.findChildViewById(rootView, id);
      if (usbIco == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException unless the top view is a
      // FrameLayout.
      return new RowDeviceMinimalBinding((FrameLayout) rootView, deviceIco, deviceName, usbIco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
