/*
 * Binds the row_configuration_header layout, whose whole tree is a single TextView. bind makes no
 * child lookups and stores that same view as both the root and titleTv.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;

/**
 * A view binding class for the row_configuration_header layout file.
 * <p>
 * Provides a convenient and safe way to access views in the layout.
 */
public final class RowConfigurationHeaderBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private RowConfigurationHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfigurationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_configuration_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfigurationHeaderBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message names the parameter, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleTv is the root itself, so both fields refer to one object. The cast throws
    // ClassCastException if the root is not a TextView.
    TextView titleTv = (TextView) rootView;

    return new RowConfigurationHeaderBinding((TextView) rootView, titleTv);
  }
}
