/*
 * Holds typed references to the views of the command_wizard_form_call layout: an EditText, the
 * LinearLayout that holds it and a Button, all under a LinearLayout root. inflate builds the
 * layout and passes its root to bind. bind finds each view by id, searching below the root at any
 * depth, and throws on the first one that is absent.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class CommandWizardFormCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText callOperatorNumberEt;

  @NonNull
  public final LinearLayout callOperatorNumberHolder;

  @NonNull
  public final Button callOperatorSpnr;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once it exists.
   */
  private CommandWizardFormCallBinding(@NonNull LinearLayout rootView,
      @NonNull EditText callOperatorNumberEt, @NonNull LinearLayout callOperatorNumberHolder,
      @NonNull Button callOperatorSpnr) {
    this.rootView = rootView;
    this.callOperatorNumberEt = callOperatorNumberEt;
    this.callOperatorNumberHolder = callOperatorNumberHolder;
    this.callOperatorSpnr = callOperatorSpnr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached separately so that bind gets
    // the layout root and not the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.command_wizard_form_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. For example, if
      // call_operator_number_holder and call_operator_spnr are both missing, the message names
      // call_operator_number_holder.
      id = R.id.call_operator_number_et;
      EditText callOperatorNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (callOperatorNumberEt == null) {
        break missingId;
      }

      id = R.id.call_operator_number_holder;
      LinearLayout callOperatorNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (callOperatorNumberHolder == null) {
        break missingId;
      }

      id = R.id.call_operator_spnr;
      Button callOperatorSpnr = ViewBindings.findChildViewById(rootView, id);
      if (callOperatorSpnr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the root has another type, this throws a
      // ClassCastException even when all three children were found.
      return new CommandWizardFormCallBinding((LinearLayout) rootView, callOperatorNumberEt,
          callOperatorNumberHolder, callOperatorSpnr);
    }
    // id keeps the value it had at the break, so the message names exactly the view that failed
    // the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
