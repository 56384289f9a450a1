/*
 * Binds the command_wizard_form_output layout. It gives typed access to 18 views under a
 * LinearLayout root: a ButtonGroup and relay row, four mode radio buttons in a RadioGroup area,
 * hour, minute and second fields for the on and off times, a repeat count field, their holder
 * layouts and an ImageView. inflate creates the layout and calls bind. bind looks every view up by
 * id and either constructs the binding or throws a NullPointerException naming the first id not
 * found. All fields are final and set once in the private constructor, so a binding always refers
 * to one fixed view tree.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.ButtonGroup;
import com.cybelia.hub.utils.EditTextFixedCursor;

public final class CommandWizardFormOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final LinearLayout cmdRelays;

  /**
   * modeAuto and modeNoTimer are typed AppCompatRadioButton, while modeLimitedRepeat and
   * modeRepeat are plain RadioButton. Because AppCompatRadioButton extends RadioButton, code can
   * treat all four as RadioButton.
   */
  @NonNull
  public final AppCompatRadioButton modeAuto;

  @NonNull
  public final RadioButton modeLimitedRepeat;

  @NonNull
  public final AppCompatRadioButton modeNoTimer;

  @NonNull
  public final RadioButton modeRepeat;

  @NonNull
  public final EditTextFixedCursor offHourEt;

  @NonNull
  public final EditTextFixedCursor offMinEt;

  @NonNull
  public final EditTextFixedCursor offSecEt;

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
  public final ImageView timerModeIv;

  @NonNull
  public final RadioGroup timerModeRg;

  /**
   * The parameters follow the same alphabetical-by-id order as the fields and as the lookups in
   * bind.
   */
  private CommandWizardFormOutputBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonGroup buttonGroup, @NonNull LinearLayout cmdRelays,
      @NonNull AppCompatRadioButton modeAuto, @NonNull RadioButton modeLimitedRepeat,
      @NonNull AppCompatRadioButton modeNoTimer, @NonNull RadioButton modeRepeat,
      @NonNull EditTextFixedCursor offHourEt, @NonNull EditTextFixedCursor offMinEt,
      @NonNull EditTextFixedCursor offSecEt, @NonNull LinearLayout offTimeHolder,
      @NonNull EditTextFixedCursor onHourEt, @NonNull EditTextFixedCursor onMinEt,
      @NonNull EditTextFixedCursor onSecEt, @NonNull LinearLayout onTimeHolder,
      @NonNull EditTextFixedCursor repeatCountEt, @NonNull LinearLayout repeatCountHolder,
      @NonNull ImageView timerModeIv, @NonNull RadioGroup timerModeRg) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.cmdRelays = cmdRelays;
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
    this.timerModeIv = timerModeIv;
    this.timerModeRg = timerModeRg;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top of the tree every other field
   * lives in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but not attached, so inflate
    // returns the layout root. Adding it by hand afterwards keeps that root as bind's argument. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.command_wizard_form_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormOutputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go alphabetically by id name, not in layout order. If off_min_et and on_hour_et
      // were both missing, the message would name off_min_et. Each lookup searches the whole
      // subtree below the root, so a field nested inside its holder is still found.
      id = R.id.button_group;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cmd_relays;
      LinearLayout cmdRelays = ViewBindings.findChildViewById(rootView, id);
      if (cmdRelays == null) {
        break missingId;
      }

      id = R.id.mode_auto;
      AppCompatRadioButton modeAuto = ViewBindings.findChildViewById(rootView, id);
      if (modeAuto == null) {
        break missingId;
      }

      id = R.id.mode_limited_repeat;
      RadioButton modeLimitedRepeat = ViewBindings.findChildViewById(rootView, id);
      if (modeLimitedRepeat == null) {
        break missingId;
      }

      id = R.id.mode_no_timer;
      AppCompatRadioButton modeNoTimer = ViewBindings.findChildViewById(rootView, id);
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

      // The arguments must match the constructor's parameter order exactly. Seven of them are
      // EditTextFixedCursor and four are LinearLayout, so swapping two of the same type would
      // still compile but would bind the wrong views.
      return new CommandWizardFormOutputBinding((LinearLayout) rootView, buttonGroup, cmdRelays,
          modeAuto, modeLimitedRepeat, modeNoTimer, modeRepeat, offHourEt, offMinEt, offSecEt,
          offTimeHolder, onHourEt, onMinEt, onSecEt, onTimeHolder, repeatCountEt, repeatCountHolder,
          timerModeIv, timerModeRg);
    }
    // The id variable was last set before the failing lookup, so the message names the view that
    // was absent. The root's cast to LinearLayout is never reached on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
