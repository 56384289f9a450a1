/*
 * Wraps the row_device layout, holding its ConstraintLayout root and five child views as final
 * fields. inflate creates the tree and delegates to bind. bind looks up each required id and
 * constructs the binding only when none is missing, so callers never see a partly filled instance.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowDeviceBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot with its ConstraintLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceDesc;

  @NonNull
  public final ImageView deviceIco;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final FrameLayout underProcessing;

  private RowDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceDesc,
      @NonNull ImageView deviceIco, @NonNull TextView deviceName, @NonNull ImageButton moreBtn,
      @NonNull FrameLayout underProcessing) {
    this.rootView = rootView;
    this.deviceDesc = deviceDesc;
    this.deviceIco = deviceIco;
    this.deviceName = deviceName;
    this.moreBtn = moreBtn;
    this.underProcessing = underProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand below so that bind
    // gets the row root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups go in field order, and the first one that fails decides the reported id: if
      // device_desc and more_btn are both absent, only device_desc is named.
      id = R.id.device_desc;
      TextView deviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceDesc == null) {
        break missingId;
      }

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

      id = R.id.more_btn;
      ImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.under_processing;
      FrameLayout underProcessing = ViewBindings.findChildViewById(rootView, id);
      if (underProcessing == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new RowDeviceBinding((ConstraintLayout) rootView, deviceDesc, deviceIco, deviceName,
          moreBtn, underProcessing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
