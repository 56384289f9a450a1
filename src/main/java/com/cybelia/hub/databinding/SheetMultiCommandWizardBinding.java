/*
 * Holds typed references to the views of the sheet_multi_command_wizard layout so callers reach
 * them without repeated lookups. Instances come from bind, either directly on an existing view
 * tree or through the inflate overloads, which build the tree from the layout resource and then
 * hand its root to bind. bind resolves forty child views by ID, stops at the first one that is
 * absent and throws, and only when all are found passes them to the private constructor. Every
 * reference is final afterwards, so one binding stays tied to the single view tree it was built
 * from.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;
import com.cybelia.hub.utils.ButtonGroup;
import com.cybelia.hub.utils.EditTextFixedCursor;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout type.
 */
public final class SheetMultiCommandWizardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once by the constructor with a view that bind found non-null, so
   * callers need no null checks on any of them.
   */
  @NonNull
  public final LinearLayout addCommandSection;

  @NonNull
  public final ImageButton backBtn;

  /**
   * ButtonGroup and EditTextFixedCursor are this app's own view classes; the layout must declare
   * those exact types, or subclasses, under the matching IDs or the typed assignment in bind
   * fails.
   */
  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final EditText callOperatorNumberEt;

  @NonNull
  public final FrameLayout callOperatorNumberHolder;

  @NonNull
  public final Spinner callOperatorSpnr;

  @NonNull
  public final LinearLayout cmdCall;

  @NonNull
  public final LinearLayout cmdCustomCommand;

  @NonNull
  public final FrameLayout cmdDefaultValue;

  @NonNull
  public final EditText cmdDefaultValueEt;

  @NonNull
  public final LinearLayout cmdEnableDisable;

  @NonNull
  public final LinearLayout cmdRelays;

  @NonNull
  public final LinearLayout cmdSms;

  @NonNull
  public final ChipGroup commandChipHolder;

  @NonNull
  public final TextView commandRv;

  @NonNull
  public final EditText customCommandEt;

  /**
   * The four mode buttons are held as separate fields besides timerModeRg, so each button can be
   * reached directly without going through the group.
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
   * Off-time and on-time inputs each come as hour, minute and second fields plus a FrameLayout
   * holder, giving eight views that are bound independently of one another.
   */
  @NonNull
  public final EditTextFixedCursor offHourEt;

  @NonNull
  public final EditTextFixedCursor offMinEt;

  @NonNull
  public final EditTextFixedCursor offSecEt;

  @NonNull
  public final FrameLayout offTimeHolder;

  @NonNull
  public final EditTextFixedCursor onHourEt;

  @NonNull
  public final EditTextFixedCursor onMinEt;

  @NonNull
  public final EditTextFixedCursor onSecEt;

  @NonNull
  public final FrameLayout onTimeHolder;

  @NonNull
  public final EditTextFixedCursor repeatCountEt;

  @NonNull
  public final FrameLayout repeatCountHolder;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText smsOperatorNumberEt;

  @NonNull
  public final FrameLayout smsOperatorNumberHolder;

  @NonNull
  public final Spinner smsOperatorSpnr;

  @NonNull
  public final EditText smsTextEt;

  @NonNull
  public final ImageView timerModeIv;

  @NonNull
  public final RadioGroup timerModeRg;

  @NonNull
  public final TextView titleTv;

  /**
   * The Toolbar type is the androidx.appcompat one from the imports, not android.widget.Toolbar,
   * so the view under this ID must be the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner unitsSpnr;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every lookup
   * succeeded first. The parameter order must match the argument order of the call at the end of
   * bind, because many neighbouring parameters share a type and a swap would still compile.
   */
  private SheetMultiCommandWizardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addCommandSection, @NonNull ImageButton backBtn,
      @NonNull ButtonGroup buttonGroup, @NonNull EditText callOperatorNumberEt,
      @NonNull FrameLayout callOperatorNumberHolder, @NonNull Spinner callOperatorSpnr,
      @NonNull LinearLayout cmdCall, @NonNull LinearLayout cmdCustomCommand,
      @NonNull FrameLayout cmdDefaultValue, @NonNull EditText cmdDefaultValueEt,
      @NonNull LinearLayout cmdEnableDisable, @NonNull LinearLayout cmdRelays,
      @NonNull LinearLayout cmdSms, @NonNull ChipGroup commandChipHolder,
      @NonNull TextView commandRv, @NonNull EditText customCommandEt,
      @NonNull RadioButton modeAuto, @NonNull RadioButton modeLimitedRepeat,
      @NonNull RadioButton modeNoTimer, @NonNull RadioButton modeRepeat,
      @NonNull EditTextFixedCursor offHourEt, @NonNull EditTextFixedCursor offMinEt,
      @NonNull EditTextFixedCursor offSecEt, @NonNull FrameLayout offTimeHolder,
      @NonNull EditTextFixedCursor onHourEt, @NonNull EditTextFixedCursor onMinEt,
      @NonNull EditTextFixedCursor onSecEt, @NonNull FrameLayout onTimeHolder,
      @NonNull EditTextFixedCursor repeatCountEt, @NonNull FrameLayout repeatCountHolder,
      @NonNull Button saveBtn, @NonNull EditText smsOperatorNumberEt,
      @NonNull FrameLayout smsOperatorNumberHolder, @NonNull Spinner smsOperatorSpnr,
      @NonNull EditText smsTextEt, @NonNull ImageView timerModeIv, @NonNull RadioGroup timerModeRg,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull Spinner unitsSpnr) {
    // Plain assignments with no checks: the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.addCommandSection = addCommandSection;
    this.backBtn = backBtn;
    this.buttonGroup = buttonGroup;
    this.callOperatorNumberEt = callOperatorNumberEt;
    this.callOperatorNumberHolder = callOperatorNumberHolder;
    this.callOperatorSpnr = callOperatorSpnr;
    this.cmdCall = cmdCall;
    this.cmdCustomCommand = cmdCustomCommand;
    this.cmdDefaultValue = cmdDefaultValue;
    this.cmdDefaultValueEt = cmdDefaultValueEt;
    this.cmdEnableDisable = cmdEnableDisable;
    this.cmdRelays = cmdRelays;
    this.cmdSms = cmdSms;
    this.commandChipHolder = commandChipHolder;
    this.commandRv = commandRv;
    this.customCommandEt = customCommandEt;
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
    this.smsOperatorNumberEt = smsOperatorNumberEt;
    this.smsOperatorNumberHolder = smsOperatorNumberHolder;
    this.smsOperatorSpnr = smsOperatorSpnr;
    this.smsTextEt = smsTextEt;
    this.timerModeIv = timerModeIv;
    this.timerModeRg = timerModeRg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.unitsSpnr = unitsSpnr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was bound; when inflate was called with attachToParent false,
    // this view is still detached and the caller must add it to a container.
    return rootView;
  }

  @NonNull
  public static SheetMultiCommandWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container and
    // stays detached until the caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMultiCommandWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attaching is left false because LayoutInflater would then return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.sheet_multi_command_wizard, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException; the root is added before bind runs, so a missing view still leaves it
    // attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so an inflated layout lacking a required ID makes inflate
    // throw as well.
    return bind(root);
  }

  @NonNull
  public static SheetMultiCommandWizardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Any break leaves the block past the return and lands on the throw below; the only normal
    // exit is the return once all forty views are found.
    missingId: {
      // Each step stores the ID before looking it up, and lookups run in alphabetical order of ID,
      // so the error names the first absent ID in that order: if back_btn and save_btn were both
      // missing, back_btn is reported.
      id = R.id.add_command_section;
      // findChildViewById searches under rootView and its generic result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of the
      // missing-view error.
      LinearLayout addCommandSection = ViewBindings.findChildViewById(rootView, id);
      if (addCommandSection == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_group;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.call_operator_number_et;
      EditText callOperatorNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (callOperatorNumberEt == null) {
        break missingId;
      }

      id = R.id.call_operator_number_holder;
      FrameLayout callOperatorNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (callOperatorNumberHolder == null) {
        break missingId;
      }

      id = R.id.call_operator_spnr;
      Spinner callOperatorSpnr = ViewBindings.findChildViewById(rootView, id);
      if (callOperatorSpnr == null) {
        break missingId;
      }

      id = R.id.cmd_call;
      LinearLayout cmdCall = ViewBindings.findChildViewById(rootView, id);
      if (cmdCall == null) {
        break missingId;
      }

      id = R.id.cmd_custom_command;
      LinearLayout cmdCustomCommand = ViewBindings.findChildViewById(rootView, id);
      if (cmdCustomCommand == null) {
        break missingId;
      }

      id = R.id.cmd_default_value;
      FrameLayout cmdDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (cmdDefaultValue == null) {
        break missingId;
      }

      id = R.id.cmd_default_value_et;
      EditText cmdDefaultValueEt = ViewBindings.findChildViewById(rootView, id);
      if (cmdDefaultValueEt == null) {
        break missingId;
      }

      id = R.id.cmd_enable_disable;
      LinearLayout cmdEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (cmdEnableDisable == null) {
        break missingId;
      }

      id = R.id.cmd_relays;
      LinearLayout cmdRelays = ViewBindings.findChildViewById(rootView, id);
      if (cmdRelays == null) {
        break missingId;
      }

      id = R.id.cmd_sms;
      LinearLayout cmdSms = ViewBindings.findChildViewById(rootView, id);
      if (cmdSms == null) {
        break missingId;
      }

      id = R.id.command_chip_holder;
      ChipGroup commandChipHolder = ViewBindings.findChildViewById(rootView, id);
      if (commandChipHolder == null) {
        break missingId;
      }

      // commandRv is declared and cast as a TextView, so the view under command_rv must be a
      // TextView or a subclass of it.
      id = R.id.command_rv;
      TextView commandRv = ViewBindings.findChildViewById(rootView, id);
      if (commandRv == null) {
        break missingId;
      }

      id = R.id.custom_command_et;
      EditText customCommandEt = ViewBindings.findChildViewById(rootView, id);
      if (customCommandEt == null) {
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

      // The off-time fields come before the on-time fields here only because off_ sorts before
      // on_; the order has no effect beyond which missing ID gets reported.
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
      FrameLayout offTimeHolder = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout onTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (onTimeHolder == null) {
        break missingId;
      }

      id = R.id.repeat_count_et;
      EditTextFixedCursor repeatCountEt = ViewBindings.findChildViewById(rootView, id);
      if (repeatCountEt == null) {
        break missingId;
      }

      id = R.id.repeat_count_holder;
      FrameLayout repeatCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (repeatCountHolder == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sms_operator_number_et;
      EditText smsOperatorNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (smsOperatorNumberEt == null) {
        break missingId;
      }

      id = R.id.sms_operator_number_holder;
      FrameLayout smsOperatorNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (smsOperatorNumberHolder == null) {
        break missingId;
      }

      id = R.id.sms_operator_spnr;
      Spinner smsOperatorSpnr = ViewBindings.findChildViewById(rootView, id);
      if (smsOperatorSpnr == null) {
        break missingId;
      }

      id = R.id.sms_text_et;
      EditText smsTextEt = ViewBindings.findChildViewById(rootView, id);
      if (smsTextEt == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // units_spnr is the last ID checked; getting past its check means every local holds a found
      // view.
      id = R.id.units_spnr;
      Spinner unitsSpnr = ViewBindings.findChildViewById(rootView, id);
      if (unitsSpnr == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups pass, so a root of another class
      // clears every lookup and then throws ClassCastException here.
      return new SheetMultiCommandWizardBinding((FrameLayout) rootView, addCommandSection, backBtn,
          buttonGroup, callOperatorNumberEt, callOperatorNumberHolder, callOperatorSpnr, cmdCall,
          cmdCustomCommand, cmdDefaultValue, cmdDefaultValueEt, cmdEnableDisable, cmdRelays, cmdSms,
          commandChipHolder, commandRv, customCommandEt, modeAuto, modeLimitedRepeat, modeNoTimer,
          modeRepeat, offHourEt, offMinEt, offSecEt, offTimeHolder, onHourEt, onMinEt, onSecEt,
          onTimeHolder, repeatCountEt, repeatCountHolder, saveBtn, smsOperatorNumberEt,
          smsOperatorNumberHolder, smsOperatorSpnr, smsTextEt, timerModeIv, timerModeRg, titleTv,
          toolbar, unitsSpnr);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/entry, so the message names the view, ending for example in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a dedicated exception type, so
    // callers that want to recover must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
