/*
 * Binds the map tools bottom sheet: a LinearLayout root, a ChipGroup with its
 * HorizontalScrollView, five Chips, a FrameLayout date slider, previous and next ImageButtons, and
 * from and to AppCompatButtons. Both inflate overloads load bottomsheet_map_tools and end in bind.
 * bind looks up twelve children by ID, and the mapToolsSheet field is the root itself, not a
 * looked-up child. The first missing child aborts with a NullPointerException that names it, so
 * any returned instance has all thirteen public fields set.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class BottomsheetMapToolsBinding implements ViewBinding {
  /**
   * The same object as mapToolsSheet; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final HorizontalScrollView chipSv;

  @NonNull
  public final Chip dateToDateChip;

  @NonNull
  public final Chip lastLocChip;

  @NonNull
  public final FrameLayout mapToolsDateSlider;

  @NonNull
  public final ImageButton mapToolsNextTimeStep;

  @NonNull
  public final AppCompatButton mapToolsPeriodFromBtn;

  @NonNull
  public final AppCompatButton mapToolsPeriodToBtn;

  @NonNull
  public final ImageButton mapToolsPrevTimeStep;

  /**
   * Not found by lookup: bind assigns the root view itself, so this and getRoot() return the same
   * LinearLayout and either may be used.
   */
  @NonNull
  public final LinearLayout mapToolsSheet;

  @NonNull
  public final Chip pastDayChip;

  @NonNull
  public final Chip pastHourChip;

  @NonNull
  public final Chip pastWeekChip;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private BottomsheetMapToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroupFilter, @NonNull HorizontalScrollView chipSv,
      @NonNull Chip dateToDateChip, @NonNull Chip lastLocChip,
      @NonNull FrameLayout mapToolsDateSlider, @NonNull ImageButton mapToolsNextTimeStep,
      @NonNull AppCompatButton mapToolsPeriodFromBtn, @NonNull AppCompatButton mapToolsPeriodToBtn,
      @NonNull ImageButton mapToolsPrevTimeStep, @NonNull LinearLayout mapToolsSheet,
      @NonNull Chip pastDayChip, @NonNull Chip pastHourChip, @NonNull Chip pastWeekChip) {
    this.rootView = rootView;
    this.chipGroupFilter = chipGroupFilter;
    this.chipSv = chipSv;
    this.dateToDateChip = dateToDateChip;
    this.lastLocChip = lastLocChip;
    this.mapToolsDateSlider = mapToolsDateSlider;
    this.mapToolsNextTimeStep = mapToolsNextTimeStep;
    this.mapToolsPeriodFromBtn = mapToolsPeriodFromBtn;
    this.mapToolsPeriodToBtn = mapToolsPeriodToBtn;
    this.mapToolsPrevTimeStep = mapToolsPrevTimeStep;
    this.mapToolsSheet = mapToolsSheet;
    this.pastDayChip = pastDayChip;
    this.pastHourChip = pastHourChip;
    this.pastWeekChip = pastWeekChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMapToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached; the caller adds getRoot() where it should appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMapToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one path for both cases;
    // attachToParent true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_map_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMapToolsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first null result leaves the block, and the lookups after it are not performed.
      id = R.id.chip_group_filter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chip_sv;
      HorizontalScrollView chipSv = ViewBindings.findChildViewById(rootView, id);
      if (chipSv == null) {
        break missingId;
      }

      id = R.id.date_to_date_chip;
      Chip dateToDateChip = ViewBindings.findChildViewById(rootView, id);
      if (dateToDateChip == null) {
        break missingId;
      }

      id = R.id.last_loc_chip;
      Chip lastLocChip = ViewBindings.findChildViewById(rootView, id);
      if (lastLocChip == null) {
        break missingId;
      }

      id = R.id.map_tools_date_slider;
      FrameLayout mapToolsDateSlider = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsDateSlider == null) {
        break missingId;
      }

      id = R.id.map_tools_next_time_step;
      ImageButton mapToolsNextTimeStep = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsNextTimeStep == null) {
        break missingId;
      }

      id = R.id.map_tools_period_from_btn;
      AppCompatButton mapToolsPeriodFromBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsPeriodFromBtn == null) {
        break missingId;
      }

      id = R.id.map_tools_period_to_btn;
      AppCompatButton mapToolsPeriodToBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsPeriodToBtn == null) {
        break missingId;
      }

      id = R.id.map_tools_prev_time_step;
      ImageButton mapToolsPrevTimeStep = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsPrevTimeStep == null) {
        break missingId;
      }

      // Cast with no lookup or null check; if rootView is not a LinearLayout, ClassCastException
      // is thrown here, before the three chips below are checked.
      LinearLayout mapToolsSheet = (LinearLayout) rootView;

      // These three lookups follow the root cast, so a missing past_*_chip is reported only when
      // the root is a LinearLayout.
      id = R.id.past_day_chip;
      Chip pastDayChip = ViewBindings.findChildViewById(rootView, id);
      if (pastDayChip == null) {
        break missingId;
      }

      id = R.id.past_hour_chip;
      Chip pastHourChip = ViewBindings.findChildViewById(rootView, id);
      if (pastHourChip == null) {
        break missingId;
      }

      id = R.id.past_week_chip;
      Chip pastWeekChip = ViewBindings.findChildViewById(rootView, id);
      if (pastWeekChip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly, because several of
      // them share a type (five Chips, two ImageButtons, two AppCompatButtons). A swap would still
      // compile but would bind the wrong view.
      return new BottomsheetMapToolsBinding((LinearLayout) rootView, chipGroupFilter, chipSv,
          dateToDateChip, lastLocChip, mapToolsDateSlider, mapToolsNextTimeStep,
          mapToolsPeriodFromBtn, mapToolsPeriodToBtn, mapToolsPrevTimeStep, mapToolsSheet,
          pastDayChip, pastHourChip, pastWeekChip);
    }
    // For example, a layout without past_week_chip passes eleven lookups, leaving id equal to
    // R.id.past_week_chip, and the message ends with <package>:id/past_week_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
