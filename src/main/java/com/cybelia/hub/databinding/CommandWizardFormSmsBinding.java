/*
 * Binds the command_wizard_form_sms layout, exposing two EditText fields, a LinearLayout holder
 * and a Button as final fields set once in the private constructor. Both inflate overloads route
 * through bind. bind resolves the four views in a fixed order and throws on the first one that is
 * absent, so a binding never holds a null view.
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

public final class CommandWizardFormSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText smsOperatorNumberEt;

  @NonNull
  public final LinearLayout smsOperatorNumberHolder;

  @NonNull
  public final Button smsOperatorSpnr;

  @NonNull
  public final EditText smsTextEt;

  private CommandWizardFormSmsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText smsOperatorNumberEt, @NonNull LinearLayout smsOperatorNumberHolder,
      @NonNull Button smsOperatorSpnr, @NonNull EditText smsTextEt) {
    this.rootView = rootView;
    this.smsOperatorNumberEt = smsOperatorNumberEt;
    this.smsOperatorNumberHolder = smsOperatorNumberHolder;
    this.smsOperatorSpnr = smsOperatorSpnr;
    this.smsTextEt = smsTextEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, since addView is then called on it.
    // Inflating with false and adding afterwards keeps the returned binding rooted at the inflated
    // layout.
    View root = inflater.inflate(R.layout.command_wizard_form_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormSmsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw below, leaving id set to that view's
    // resource id.
    missingId: {
      id = R.id.sms_operator_number_et;
      EditText smsOperatorNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (smsOperatorNumberEt == null) {
        break missingId;
      }

      id = R.id.sms_operator_number_holder;
      LinearLayout smsOperatorNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (smsOperatorNumberHolder == null) {
        break missingId;
      }

      id = R.id.sms_operator_spnr;
      Button smsOperatorSpnr = ViewBindings.findChildViewById(rootView, id);
      if (smsOperatorSpnr == null) {
        break missingId;
      }

      id = R.id.sms_text_et;
      EditText smsTextEt = ViewBindings.findChildViewById(rootView, id);
      if (smsTextEt == null) {
        break missingId;
      }

      return new CommandWizardFormSmsBinding((LinearLayout) rootView, smsOperatorNumberEt,
          smsOperatorNumberHolder, smsOperatorSpnr, smsTextEt);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. For
    // example, sms_text_et is reported only when the other three views were found and it alone is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
