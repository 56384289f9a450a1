/*
 * Connects DialogDateTimePicker's annotated view fields and click handlers to the views of its
 * inflated layout, and undoes that connection on unbind. The constructor looks up each view by id
 * under the given root, failing if an id is missing or the view has the wrong type. It writes each
 * view into the target's package-visible field and routes save and cancel clicks to saveClick and
 * cancelClick. unbind can succeed only once: it nulls the fields and detaches both click
 * listeners.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class DialogDateTimePicker_ViewBinding implements Unbinder {
  private DialogDateTimePicker target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  private View saveBtnView;

  private View cancelBtnView;

  @UiThread
  public DialogDateTimePicker_ViewBinding(final DialogDateTimePicker target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", LinearLayout.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", LinearLayout.class);
    target.yearNp = Utils.findRequiredViewAsType(source, R.id.year_np, "field 'yearNp'", NumberPicker.class);
    target.monthNp = Utils.findRequiredViewAsType(source, R.id.month_np, "field 'monthNp'", NumberPicker.class);
    target.dayNp = Utils.findRequiredViewAsType(source, R.id.day_np, "field 'dayNp'", NumberPicker.class);
    target.timeLeftNp = Utils.findRequiredViewAsType(source, R.id.time_left_np, "field 'timeLeftNp'", NumberPicker.class);
    target.timeRightNp = Utils.findRequiredViewAsType(source, R.id.time_right_np, "field 'timeRightNp'", NumberPicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveClick'");
    saveBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls saveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDateTimePicker target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.timePicker = null;
    target.yearNp = null;
    target.monthNp = null;
    target.dayNp = null;
    target.timeLeftNp = null;
    target.timeRightNp = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
