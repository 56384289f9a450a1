/*
 * Holds typed references to the map-type chooser bottom sheet: a LinearLayout root, four
 * FrameLayout buttons and an AppCompatCheckBox. The two inflate overloads load the
 * bottomsheet_choose_map layout and hand it to bind, which also serves views inflated by other
 * code. bind looks up the five children in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find. All fields are
 * final, so they keep pointing at the views found at bind time.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class BottomsheetChooseMapBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; callers attach or show this view, not the individual
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mapTypeHybridBtn;

  @NonNull
  public final FrameLayout mapTypeNormalBtn;

  @NonNull
  public final FrameLayout mapTypeSatelliteBtn;

  @NonNull
  public final FrameLayout mapTypeTerrainBtn;

  @NonNull
  public final AppCompatCheckBox showTimeLabelChb;

  private BottomsheetChooseMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mapTypeHybridBtn, @NonNull FrameLayout mapTypeNormalBtn,
      @NonNull FrameLayout mapTypeSatelliteBtn, @NonNull FrameLayout mapTypeTerrainBtn,
      @NonNull AppCompatCheckBox showTimeLabelChb) {
    this.rootView = rootView;
    this.mapTypeHybridBtn = mapTypeHybridBtn;
    this.mapTypeNormalBtn = mapTypeNormalBtn;
    this.mapTypeSatelliteBtn = mapTypeSatelliteBtn;
    this.mapTypeTerrainBtn = mapTypeTerrainBtn;
    this.showTimeLabelChb = showTimeLabelChb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetChooseMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it is not displayed until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetChooseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the addView below; parent
    // still provides layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_choose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetChooseMapBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for error reporting: if several IDs are missing, the one earliest in this
      // sequence is the one named.
      id = R.id.map_type_hybrid_btn;
      FrameLayout mapTypeHybridBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeHybridBtn == null) {
        break missingId;
      }

      id = R.id.map_type_normal_btn;
      FrameLayout mapTypeNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeNormalBtn == null) {
        break missingId;
      }

      id = R.id.map_type_satellite_btn;
      FrameLayout mapTypeSatelliteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeSatelliteBtn == null) {
        break missingId;
      }

      id = R.id.map_type_terrain_btn;
      FrameLayout mapTypeTerrainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTerrainBtn == null) {
        break missingId;
      }

      id = R.id.show_time_label_chb;
      AppCompatCheckBox showTimeLabelChb = ViewBindings.findChildViewById(rootView, id);
      if (showTimeLabelChb == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new BottomsheetChooseMapBinding((LinearLayout) rootView, mapTypeHybridBtn,
          mapTypeNormalBtn, mapTypeSatelliteBtn, mapTypeTerrainBtn, showTimeLabelChb);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to rootView's
    // resources; otherwise the message reads like "Missing required view with ID:
    // <package>:id/show_time_label_chb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
