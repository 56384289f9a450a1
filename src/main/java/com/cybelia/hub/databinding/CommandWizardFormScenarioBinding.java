/*
 * Binds the command_wizard_form_scenario layout. It holds a ChipGroup, a delay EditText and four
 * numbered pairs of a parameter EditText with its TextView label, all under a LinearLayout root.
 * inflate creates the tree and calls bind. bind looks up the ten child views by id, searching
 * below the root at any depth. It returns the binding only when all ten are present and otherwise
 * throws a NullPointerException with the resource name of the first missing id.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class CommandWizardFormScenarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipgroup;

  @NonNull
  public final EditText delayEt;

  @NonNull
  public final EditText param1Et;

  @NonNull
  public final TextView param1Lbl;

  @NonNull
  public final EditText param2Et;

  @NonNull
  public final TextView param2Lbl;

  @NonNull
  public final EditText param3Et;

  @NonNull
  public final TextView param3Lbl;

  @NonNull
  public final EditText param4Et;

  @NonNull
  public final TextView param4Lbl;

  /**
   * The parameters run chipgroup, delayEt, then each numbered parameter's EditText followed by its
   * label, the same order as the fields and as the lookups in bind.
   */
  private CommandWizardFormScenarioBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipgroup, @NonNull EditText delayEt, @NonNull EditText param1Et,
      @NonNull TextView param1Lbl, @NonNull EditText param2Et, @NonNull TextView param2Lbl,
      @NonNull EditText param3Et, @NonNull TextView param3Lbl, @NonNull EditText param4Et,
      @NonNull TextView param4Lbl) {
    this.rootView = rootView;
    this.chipgroup = chipgroup;
    this.delayEt = delayEt;
    this.param1Et = param1Et;
    this.param1Lbl = param1Lbl;
    this.param2Et = param2Et;
    this.param2Lbl = param2Lbl;
    this.param3Et = param3Et;
    this.param3Lbl = param3Lbl;
    this.param4Et = param4Et;
    this.param4Lbl = param4Lbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching separately keeps the
    // inflated root as bind's input, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.command_wizard_form_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormScenarioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If param_2_lbl and param_4_et were both missing, the
      // message would report param_2_lbl because it comes first.
      id = R.id.chipgroup;
      ChipGroup chipgroup = ViewBindings.findChildViewById(rootView, id);
      if (chipgroup == null) {
        break missingId;
      }

      id = R.id.delay_et;
      EditText delayEt = ViewBindings.findChildViewById(rootView, id);
      if (delayEt == null) {
        break missingId;
      }

      id = R.id.param_1_et;
      EditText param1Et = ViewBindings.findChildViewById(rootView, id);
      if (param1Et == null) {
        break missingId;
      }

      id = R.id.param_1_lbl;
      TextView param1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (param1Lbl == null) {
        break missingId;
      }

      id = R.id.param_2_et;
      EditText param2Et = ViewBindings.findChildViewById(rootView, id);
      if (param2Et == null) {
        break missingId;
      }

      id = R.id.param_2_lbl;
      TextView param2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (param2Lbl == null) {
        break missingId;
      }

      id = R.id.param_3_et;
      EditText param3Et = ViewBindings.findChildViewById(rootView, id);
      if (param3Et == null) {
        break missingId;
      }

      id = R.id.param_3_lbl;
      TextView param3Lbl = ViewBindings.findChildViewById(rootView, id);
      if (param3Lbl == null) {
        break missingId;
      }

      id = R.id.param_4_et;
      EditText param4Et = ViewBindings.findChildViewById(rootView, id);
      if (param4Et == null) {
        break missingId;
      }

      id = R.id.param_4_lbl;
      TextView param4Lbl = ViewBindings.findChildViewById(rootView, id);
      if (param4Lbl == null) {
        break missingId;
      }

      // The call alternates EditText and TextView for each parameter number. Five arguments are
      // EditText and four are TextView, so two same-typed arguments could be swapped without a
      // compile error and still bind the wrong fields. The root must also be a LinearLayout for
      // the cast to succeed.
      return new CommandWizardFormScenarioBinding((LinearLayout) rootView, chipgroup, delayEt,
          param1Et, param1Lbl, param2Et, param2Lbl, param3Et, param3Lbl, param4Et, param4Lbl);
    }
    // Reached only by a break, with id still set to the lookup that returned null. getResourceName
    // turns that integer into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
