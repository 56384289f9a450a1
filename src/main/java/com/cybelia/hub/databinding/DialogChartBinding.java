/*
 * Binds the dialog_chart layout, collecting nineteen child views under a LinearLayout root: a
 * LineChart and a CombinedChart from the MPAndroidChart library, four Chips, two ChipGroups, eight
 * ImageButtons, two TextViews and one nested LinearLayout. Callers reach it through inflate or
 * bind. bind looks up every view by id in field order and constructs the binding only once all
 * nineteen are present, so each public field is non-null for the binding's lifetime.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class DialogChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip addChartBtn;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Typed as CombinedChart, so the layout's bar_chart view must be a CombinedChart; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CombinedChart barChart;

  @NonNull
  public final ChipGroup commandChipHolder;

  @NonNull
  public final ChipGroup compareChips;

  @NonNull
  public final Chip dailyBtn;

  @NonNull
  public final TextView datePeriodTb;

  @NonNull
  public final ImageButton exportCsvBtn;

  @NonNull
  public final LinearLayout exportFeatures;

  @NonNull
  public final ImageButton exportImageBtn;

  @NonNull
  public final ImageButton fullscreenToggleBtn;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final Chip monthlyBtn;

  @NonNull
  public final ImageButton nextDateBtn;

  @NonNull
  public final ImageButton prevDateBtn;

  @NonNull
  public final ImageButton showBarchartBtn;

  @NonNull
  public final ImageButton showLinechartBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Chip weeklyBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * Parameters arrive in the same alphabetical order as the fields.
   */
  private DialogChartBinding(@NonNull LinearLayout rootView, @NonNull Chip addChartBtn,
      @NonNull ImageButton backBtn, @NonNull CombinedChart barChart,
      @NonNull ChipGroup commandChipHolder, @NonNull ChipGroup compareChips,
      @NonNull Chip dailyBtn, @NonNull TextView datePeriodTb, @NonNull ImageButton exportCsvBtn,
      @NonNull LinearLayout exportFeatures, @NonNull ImageButton exportImageBtn,
      @NonNull ImageButton fullscreenToggleBtn, @NonNull LineChart lineChart,
      @NonNull Chip monthlyBtn, @NonNull ImageButton nextDateBtn,
      @NonNull ImageButton prevDateBtn, @NonNull ImageButton showBarchartBtn,
      @NonNull ImageButton showLinechartBtn, @NonNull TextView titleTv, @NonNull Chip weeklyBtn) {
    this.rootView = rootView;
    this.addChartBtn = addChartBtn;
    this.backBtn = backBtn;
    this.barChart = barChart;
    this.commandChipHolder = commandChipHolder;
    this.compareChips = compareChips;
    this.dailyBtn = dailyBtn;
    this.datePeriodTb = datePeriodTb;
    this.exportCsvBtn = exportCsvBtn;
    this.exportFeatures = exportFeatures;
    this.exportImageBtn = exportImageBtn;
    this.fullscreenToggleBtn = fullscreenToggleBtn;
    this.lineChart = lineChart;
    this.monthlyBtn = monthlyBtn;
    this.nextDateBtn = nextDateBtn;
    this.prevDateBtn = prevDateBtn;
    this.showBarchartBtn = showBarchartBtn;
    this.showLinechartBtn = showLinechartBtn;
    this.titleTv = titleTv;
    this.weeklyBtn = weeklyBtn;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach set to false applies the parent's layout params while
    // returning the dialog_chart root itself. The explicit addView then attaches it, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so when several views are missing the message names the
   * alphabetically first. For example, with both line_chart and title_tv absent it reports
   * line_chart.
   */
  @NonNull
  public static DialogChartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor call, so the code
    // after the block runs only when a view was missing.
    missingId: {
      id = R.id.add_chart_btn;
      Chip addChartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChartBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      CombinedChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.command_chip_holder;
      ChipGroup commandChipHolder = ViewBindings.findChildViewById(rootView, id);
      if (commandChipHolder == null) {
        break missingId;
      }

      id = R.id.compare_chips;
      ChipGroup compareChips = ViewBindings.findChildViewById(rootView, id);
      if (compareChips == null) {
        break missingId;
      }

      id = R.id.daily_btn;
      Chip dailyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyBtn == null) {
        break missingId;
      }

      id = R.id.date_period_tb;
      TextView datePeriodTb = ViewBindings.findChildViewById(rootView, id);
      if (datePeriodTb == null) {
        break missingId;
      }

      id = R.id.export_csv_btn;
      ImageButton exportCsvBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportCsvBtn == null) {
        break missingId;
      }

      id = R.id.export_features;
      LinearLayout exportFeatures = ViewBindings.findChildViewById(rootView, id);
      if (exportFeatures == null) {
        break missingId;
      }

      id = R.id.export_image_btn;
      ImageButton exportImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportImageBtn == null) {
        break missingId;
      }

      id = R.id.fullscreen_toggle_btn;
      ImageButton fullscreenToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenToggleBtn == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.monthly_btn;
      Chip monthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      id = R.id.next_date_btn;
      ImageButton nextDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextDateBtn == null) {
        break missingId;
      }

      id = R.id.prev_date_btn;
      ImageButton prevDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevDateBtn == null) {
        break missingId;
      }

      id = R.id.show_barchart_btn;
      ImageButton showBarchartBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBarchartBtn == null) {
        break missingId;
      }

      id = R.id.show_linechart_btn;
      ImageButton showLinechartBtn = ViewBindings.findChildViewById(rootView, id);
      if (showLinechartBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weekly_btn;
      Chip weeklyBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBtn == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new DialogChartBinding((LinearLayout) rootView, addChartBtn, backBtn, barChart,
          commandChipHolder, compareChips, dailyBtn, datePeriodTb, exportCsvBtn, exportFeatures,
          exportImageBtn, fullscreenToggleBtn, lineChart, monthlyBtn, nextDateBtn, prevDateBtn,
          showBarchartBtn, showLinechartBtn, titleTv, weeklyBtn);
    }
    // id still holds the failed lookup's resource id. getResourceName converts it into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
