/*
 * Binds the marker_chart layout, a LinearLayout root that is also its single exposed view,
 * markerContainer. inflate creates the layout and bind wraps it without looking up any children.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;

public final class MarkerChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout markerContainer;

  /**
   * Both arguments are the same LinearLayout when built by bind, so markerContainer and getRoot
   * return one object.
   */
  private MarkerChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout markerContainer) {
    this.rootView = rootView;
    this.markerContainer = markerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerChartBinding bind(@NonNull View rootView) {
    // Rejects a null root here, since casting null below would not throw and a null would
    // otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout markerContainer = (LinearLayout) rootView;

    return new MarkerChartBinding((LinearLayout) rootView, markerContainer);
  }
}
