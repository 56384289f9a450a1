/*
 * Gives typed access to the views of the dialog_delay_picker layout: four mode RadioButtons and
 * their RadioGroup, hour, minute and second fields for an on time and an off time, a repeat count
 * field, three LinearLayout holders, an ImageView and save and cancel buttons. Callers go through
 * either inflate overload, which delegates to bind; bind resolves all eighteen children once and
 * stores them in public final fields, so later code reads views without searching the tree. The
 * binding has no behaviour of its own: switching modes or reading the entered times is left to the
 * code that uses these fields.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.EditTextFixedCursor;

public final class DialogDelayPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  /**
   * The four mode buttons are bound individually as well as through timerModeRg, so callers can
   * check or test a single button directly or read the group's checked ID.
   */
  @NonNull
  public final RadioButton modeAuto;

  @NonNull
  public final RadioButton modeLimitedRepeat;

  @NonNull
  public final RadioButton modeNoTimer;

  @NonNull
  public final RadioButton modeRepeat;

  /**
   * Typed as the app's EditTextFixedCursor, so the layout must declare that class for each of
   * these IDs; otherwise the implicit cast in bind's assignment throws ClassCastException.
   */
  @NonNull
  public final EditTextFixedCursor offHourEt;

  @NonNull
  public final EditTextFixedCursor offMinEt;

  @NonNull
  public final EditTextFixedCursor offSecEt;

  /**
   * The on and off hour, minute and second fields are bound one by one, with offTimeHolder and
   * onTimeHolder bound alongside them as LinearLayouts.
   */
  @NonNull
  public final LinearLayout offTimeHolder;

  @NonNull
  public final EditTextFixedCursor onHourEt;

  @NonNull
  public final EditTextFixedCursor onMinEt;

  @NonNull
  public final EditTextFixedCursor onSecEt;

  @NonNull
  public final LinearLayout onTimeHolder;

  @NonNull
  public final EditTextFixedCursor repeatCountEt;

  @NonNull
  public final LinearLayout repeatCountHolder;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final ImageView timerModeIv;

  @NonNull
  public final RadioGroup timerModeRg;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogDelayPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull RadioButton modeAuto,
      @NonNull RadioButton modeLimitedRepeat, @NonNull RadioButton modeNoTimer,
      @NonNull RadioButton modeRepeat, @NonNull EditTextFixedCursor offHourEt,
      @NonNull EditTextFixedCursor offMinEt, @NonNull EditTextFixedCursor offSecEt,
      @NonNull LinearLayout offTimeHolder, @NonNull EditTextFixedCursor onHourEt,
      @NonNull EditTextFixedCursor onMinEt, @NonNull EditTextFixedCursor onSecEt,
      @NonNull LinearLayout onTimeHolder, @NonNull EditTextFixedCursor repeatCountEt,
      @NonNull LinearLayout repeatCountHolder, @NonNull AppCompatButton saveBtn,
      @NonNull ImageView timerModeIv, @NonNull RadioGroup timerModeRg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.modeAuto = modeAuto;
    this.modeLimitedRepeat = modeLimitedRepeat;
    this.modeNoTimer = modeNoTimer;
    this.modeRepeat = modeRepeat;
    this.offHourEt = offHourEt;
    this.offMinEt = offMinEt;
    this.offSecEt = offSecEt;
    this.offTimeHolder = offTimeHolder;
    this.onHourEt = onHourEt;
    this.onMinEt = onMinEt;
    this.onSecEt = onSecEt;
    this.onTimeHolder = onTimeHolder;
    this.repeatCountEt = repeatCountEt;
    this.repeatCountHolder = repeatCountHolder;
    this.saveBtn = saveBtn;
    this.timerModeIv = timerModeIv;
    this.timerModeRg = timerModeRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_delay_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayPickerBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    // The block runs eighteen lookups in field order; a missing one breaks out with id still
    // holding it, so if repeat_count_et is absent the lookups stop there and the exception names
    // it even when later views are also gone.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mode_auto;
      RadioButton modeAuto = ViewBindings.findChildViewById(rootView, id);
      if (modeAuto == null) {
        break missingId;
      }

      id = R.id.mode_limited_repeat;
      RadioButton modeLimitedRepeat = ViewBindings.findChildViewById(rootView, id);
      if (modeLimitedRepeat == null) {
        break missingId;
      }

      id = R.id.mode_no_timer;
      RadioButton modeNoTimer = ViewBindings.findChildViewById(rootView, id);
      if (modeNoTimer == null) {
        break missingId;
      }

      id = R.id.mode_repeat;
      RadioButton modeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (modeRepeat == null) {
        break missingId;
      }

      id = R.id.off_hour_et;
      EditTextFixedCursor offHourEt = ViewBindings.findChildViewById(rootView, id);
      if (offHourEt == null) {
        break missingId;
      }

      id = R.id.off_min_et;
      EditTextFixedCursor offMinEt = ViewBindings.findChildViewById(rootView, id);
      if (offMinEt == null) {
        break missingId;
      }

      id = R.id.off_sec_et;
      EditTextFixedCursor offSecEt = ViewBindings.findChildViewById(rootView, id);
      if (offSecEt == null) {
        break missingId;
      }

      id = R.id.off_time_holder;
      LinearLayout offTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (offTimeHolder == null) {
        break missingId;
      }

      id = R.id.on_hour_et;
      EditTextFixedCursor onHourEt = ViewBindings.findChildViewById(rootView, id);
      if (onHourEt == null) {
        break missingId;
      }

      id = R.id.on_min_et;
      EditTextFixedCursor onMinEt = ViewBindings.findChildViewById(rootView, id);
      if (onMinEt == null) {
        break missingId;
      }

      id = R.id.on_sec_et;
      EditTextFixedCursor onSecEt = ViewBindings.findChildViewById(rootView, id);
      if (onSecEt == null) {
        break missingId;
      }

      id = R.id.on_time_holder;
      LinearLayout onTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (onTimeHolder == null) {
        break missingId;
      }

      id = R.id.repeat_count_et;
      EditTextFixedCursor repeatCountEt = ViewBindings.findChildViewById(rootView, id);
      if (repeatCountEt == null) {
        break missingId;
      }

      id = R.id.repeat_count_holder;
      LinearLayout repeatCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (repeatCountHolder == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.timer_mode_iv;
      ImageView timerModeIv = ViewBindings.findChildViewById(rootView, id);
      if (timerModeIv == null) {
        break missingId;
      }

      id = R.id.timer_mode_rg;
      RadioGroup timerModeRg = ViewBindings.findChildViewById(rootView, id);
      if (timerModeRg == null) {
        break missingId;
      }

      // All eighteen views were found; the arguments must follow the constructor's parameter order
      // exactly, since many share a type and a swap would still compile but put, say, offMinEt
      // into the off-hour field.
      return new DialogDelayPickerBinding((LinearLayout) rootView, cancelBtn, modeAuto,
          modeLimitedRepeat, modeNoTimer, modeRepeat, offHourEt, offMinEt, offSecEt, offTimeHolder,
          onHourEt, onMinEt, onSecEt, onTimeHolder, repeatCountEt, repeatCountHolder, saveBtn,
          timerModeIv, timerModeRg);
    }
    // The error is raised as a NullPointerException carrying the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
