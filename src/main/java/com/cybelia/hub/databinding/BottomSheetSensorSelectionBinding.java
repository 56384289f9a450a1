/*
 * Holds direct references to the sensor selection bottom sheet: a LinearLayout root, two
 * ChipGroups, two TextView titles and a close ImageButton. Both inflate overloads load the
 * bottom_sheet_sensor_selection layout and pass the result to bind, which is also the entry point
 * for a view inflated elsewhere. bind resolves each child once, in a fixed order, and returns an
 * instance only when all five are found. Otherwise it throws a NullPointerException naming the
 * first absent ID, so a returned instance never has a null field.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class BottomSheetSensorSelectionBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the supplied view to LinearLayout,
   * so a different top element type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup analogChipGroup;

  @NonNull
  public final TextView analogTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ChipGroup sensorChipGroup;

  @NonNull
  public final TextView sensorsTitle;

  /**
   * Private, so instances are created only by bind, after every lookup has returned a non-null
   * view.
   */
  private BottomSheetSensorSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup analogChipGroup, @NonNull TextView analogTitle,
      @NonNull ImageButton closeButton, @NonNull ChipGroup sensorChipGroup,
      @NonNull TextView sensorsTitle) {
    this.rootView = rootView;
    this.analogChipGroup = analogChipGroup;
    this.analogTitle = analogTitle;
    this.closeButton = closeButton;
    this.sensorChipGroup = sensorChipGroup;
    this.sensorsTitle = sensorsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSensorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is left detached and shows nothing until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSensorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is added at most once, by the explicit addView
    // below, while parent still supplies layout parameters; attachToParent true with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_sensor_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSensorSelectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.analogChipGroup;
      // findChildViewById searches below rootView, so the root itself is never matched against
      // these IDs.
      ChipGroup analogChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (analogChipGroup == null) {
        break missingId;
      }

      id = R.id.analogTitle;
      TextView analogTitle = ViewBindings.findChildViewById(rootView, id);
      if (analogTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sensorChipGroup;
      ChipGroup sensorChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sensorChipGroup == null) {
        break missingId;
      }

      id = R.id.sensorsTitle;
      TextView sensorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorsTitle == null) {
        break missingId;
      }

      return new BottomSheetSensorSelectionBinding((LinearLayout) rootView, analogChipGroup,
          analogTitle, closeButton, sensorChipGroup, sensorsTitle);
    }
    // id still holds the ID of the lookup that failed; for example, a layout lacking closeButton
    // gives a message ending in a resource name of the form <package>:id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
