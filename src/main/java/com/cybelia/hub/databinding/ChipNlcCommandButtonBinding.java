/*
 * The same pattern as the other chip bindings, for chip_nlc_command_button: inflate loads a layout
 * whose root is a Chip and optionally adds it to a parent. bind wraps that Chip without looking up
 * any children, so getRoot is the only access to the view.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.cybelia.hub.R;

public final class ChipNlcCommandButtonBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipNlcCommandButtonBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipNlcCommandButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call inflates a fresh Chip, so repeated calls yield independent chips that can be added
    // to the same container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipNlcCommandButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; the view is added separately, and
    // only once, when attachToParent is true.
    View root = inflater.inflate(R.layout.chip_nlc_command_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipNlcCommandButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Chip; no resource-name message is
    // produced for this case.
    return new ChipNlcCommandButtonBinding((Chip) rootView);
  }
}
