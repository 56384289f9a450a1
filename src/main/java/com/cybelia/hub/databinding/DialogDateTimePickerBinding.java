/*
 * Holds typed references to the views of the dialog_date_time_picker layout: a LinearLayout root,
 * two LinearLayout groups, five NumberPickers and save and cancel buttons. inflate creates the
 * view tree and hands it to bind, which looks up nine children by ID in alphabetical order of
 * their names and stops at the first absent one. Callers then read the public final fields; the
 * holder keeps no other state and never searches the tree again, so a layout change means these
 * fields and bind must be kept in step.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  /**
   * Named datePicker but typed LinearLayout; under the same ID the date-only dialog binds a
   * DatePicker widget, so the two layouts must keep different view types for date_picker.
   */
  @NonNull
  public final LinearLayout datePicker;

  @NonNull
  public final NumberPicker dayNp;

  @NonNull
  public final NumberPicker monthNp;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final NumberPicker timeLeftNp;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final NumberPicker timeRightNp;

  @NonNull
  public final NumberPicker yearNp;

  /**
   * Private, so the only way to get an instance is bind, after all nine lookups have succeeded.
   */
  private DialogDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull LinearLayout datePicker,
      @NonNull NumberPicker dayNp, @NonNull NumberPicker monthNp, @NonNull AppCompatButton saveBtn,
      @NonNull NumberPicker timeLeftNp, @NonNull LinearLayout timePicker,
      @NonNull NumberPicker timeRightNp, @NonNull NumberPicker yearNp) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.datePicker = datePicker;
    this.dayNp = dayNp;
    this.monthNp = monthNp;
    this.saveBtn = saveBtn;
    this.timeLeftNp = timeLeftNp;
    this.timePicker = timePicker;
    this.timeRightNp = timeRightNp;
    this.yearNp = yearNp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params without adding
    // the view; the explicit addView then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    // With nine required views, the error names whichever comes first in this order; for example,
    // if both month_np and year_np are absent, the lookups stop at month_np and only it is
    // reported.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.date_picker;
      LinearLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.day_np;
      NumberPicker dayNp = ViewBindings.findChildViewById(rootView, id);
      if (dayNp == null) {
        break missingId;
      }

      id = R.id.month_np;
      NumberPicker monthNp = ViewBindings.findChildViewById(rootView, id);
      if (monthNp == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.time_left_np;
      NumberPicker timeLeftNp = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftNp == null) {
        break missingId;
      }

      id = R.id.time_picker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_right_np;
      NumberPicker timeRightNp = ViewBindings.findChildViewById(rootView, id);
      if (timeRightNp == null) {
        break missingId;
      }

      id = R.id.year_np;
      NumberPicker yearNp = ViewBindings.findChildViewById(rootView, id);
      if (yearNp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new DialogDateTimePickerBinding((LinearLayout) rootView, cancelBtn, datePicker, dayNp,
          monthNp, saveBtn, timeLeftNp, timePicker, timeRightNp, yearNp);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
