/*
 * Gives typed access to the views of the command_wizard_form_sensor_voltage_limit layout, which
 * holds a ButtonGroup and an EditText under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up the two child views by id and either returns a binding that holds them or
 * throws naming the first view it could not find.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.ButtonGroup;

public final class CommandWizardFormSensorVoltageLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final EditText valueEt;

  private CommandWizardFormSensorVoltageLimitBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonGroup buttonGroup, @NonNull EditText valueEt) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.valueEt = valueEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormSensorVoltageLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormSensorVoltageLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, which keeps root as the inflated layout rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.command_wizard_form_sensor_voltage_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormSensorVoltageLimitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_group;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.value_et;
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      return new CommandWizardFormSensorVoltageLimitBinding((LinearLayout) rootView, buttonGroup,
          valueEt);
    }
    // Reached only through a break, so id holds the first lookup that failed. With both views
    // absent the message names button_group, not value_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
