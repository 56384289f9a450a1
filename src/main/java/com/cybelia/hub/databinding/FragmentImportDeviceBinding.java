/*
 * Gives typed access to the import-device screen's views under a FrameLayout root: a circular
 * progress indicator, a message text view and a success image. inflate loads
 * R.layout.fragment_import_device and hands the root to bind. bind finds the three children by id,
 * stops at the first one missing and throws, and otherwise wraps them in a new instance whose
 * fields are final and whose getRoot returns that root.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybelia.hub.R;

public final class FragmentImportDeviceBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView progressMessageTv;

  @NonNull
  public final ImageView successIcon;

  private FragmentImportDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator loading, @NonNull TextView progressMessageTv,
      @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.loading = loading;
    this.progressMessageTv = progressMessageTv;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so the same bind step runs
    // whether or not the root gets attached.
    View root = inflater.inflate(R.layout.fragment_import_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress_message_tv;
      TextView progressMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageTv == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up: the layout's top view must be a FrameLayout or this
      // throws ClassCastException.
      return new FragmentImportDeviceBinding((FrameLayout) rootView, loading, progressMessageTv,
          successIcon);
    }
    // id still holds the lookup that failed, e.g. progress_message_tv when the indicator was found
    // but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
