/*
 * Connects a DialogDelayPicker to its inflated layout. The constructor finds sixteen views by id,
 * stores them in the dialog's fields, and makes taps on the save and cancel buttons call saveClick
 * and cancelClick. unbind undoes this: it nulls every stored view and detaches both listeners, and
 * it may run only once per instance. The dialog's view fields are usable only between construction
 * and unbind.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.EditTextFixedCursor;

public class DialogDelayPicker_ViewBinding implements Unbinder {
  /**
   * Holds the dialog whose fields are filled. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private DialogDelayPicker target;

  /**
   * Kept only so unbind can remove the click listener attached below; the button is not stored on
   * the dialog itself.
   */
  private View saveBtnView;

  private View cancelBtnView;

  @UiThread
  public DialogDelayPicker_ViewBinding(final DialogDelayPicker target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in its message, if
    // source has no view with that id or the view is not of the given class. A layout lacking any
    // of these views therefore fails here rather than on first use.
    target.timerModeRg = Utils.findRequiredViewAsType(source, R.id.timer_mode_rg, "field 'timerModeRg'", RadioGroup.class);
    target.timerModeIv = Utils.findRequiredViewAsType(source, R.id.timer_mode_iv, "field 'timerModeIv'", ImageView.class);
    target.modeNoTimeRb = Utils.findRequiredViewAsType(source, R.id.mode_no_timer, "field 'modeNoTimeRb'", RadioButton.class);
    target.modeAutoRb = Utils.findRequiredViewAsType(source, R.id.mode_auto, "field 'modeAutoRb'", RadioButton.class);
    target.modeRepeatRb = Utils.findRequiredViewAsType(source, R.id.mode_repeat, "field 'modeRepeatRb'", RadioButton.class);
    target.modeLimitedRepeatRb = Utils.findRequiredViewAsType(source, R.id.mode_limited_repeat, "field 'modeLimitedRepeatRb'", RadioButton.class);
    target.onHourEt = Utils.findRequiredViewAsType(source, R.id.on_hour_et, "field 'onHourEt'", EditTextFixedCursor.class);
    target.onMinEt = Utils.findRequiredViewAsType(source, R.id.on_min_et, "field 'onMinEt'", EditTextFixedCursor.class);
    target.onSecEt = Utils.findRequiredViewAsType(source, R.id.on_sec_et, "field 'onSecEt'", EditTextFixedCursor.class);
    target.offHourEt = Utils.findRequiredViewAsType(source, R.id.off_hour_et, "field 'offHourEt'", EditTextFixedCursor.class);
    target.offMinEt = Utils.findRequiredViewAsType(source, R.id.off_min_et, "field 'offMinEt'", EditTextFixedCursor.class);
    target.offSecEt = Utils.findRequiredViewAsType(source, R.id.off_sec_et, "field 'offSecEt'", EditTextFixedCursor.class);
    target.repeatCountEt = Utils.findRequiredViewAsType(source, R.id.repeat_count_et, "field 'repeatCountEt'", EditTextFixedCursor.class);
    target.onTimeHolder = Utils.findRequiredViewAsType(source, R.id.on_time_holder, "field 'onTimeHolder'", LinearLayout.class);
    target.offTimeHolder = Utils.findRequiredViewAsType(source, R.id.off_time_holder, "field 'offTimeHolder'", LinearLayout.class);
    target.repeatCountHolder = Utils.findRequiredViewAsType(source, R.id.repeat_count_holder, "field 'repeatCountHolder'", LinearLayout.class);
    // The local view is reused for both buttons, so each value is saved to its own field before
    // the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveClick'");
    saveBtnView = view;
    // The debouncing listener keeps taps that arrive in quick succession from each calling
    // saveClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  /**
   * Releases the dialog's view references; overriding subclasses must call super. A second call
   * throws because target was already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogDelayPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind hits the check above.
    this.target = null;

    target.timerModeRg = null;
    target.timerModeIv = null;
    target.modeNoTimeRb = null;
    target.modeAutoRb = null;
    target.modeRepeatRb = null;
    target.modeLimitedRepeatRb = null;
    target.onHourEt = null;
    target.onMinEt = null;
    target.onSecEt = null;
    target.offHourEt = null;
    target.offMinEt = null;
    target.offSecEt = null;
    target.repeatCountEt = null;
    target.onTimeHolder = null;
    target.offTimeHolder = null;
    target.repeatCountHolder = null;

    // Removing the listeners stops later taps from calling saveClick or cancelClick on a dialog
    // whose view fields are now null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
