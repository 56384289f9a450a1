/*
 * Binds the command_wizard_form_notification layout, whose LinearLayout root holds one EditText.
 * The inflate methods produce the root and defer to bind. bind finds the EditText by id and throws
 * a NullPointerException with the id's resource name if it is absent.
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

public final class CommandWizardFormNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageEt;

  private CommandWizardFormNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageEt) {
    this.rootView = rootView;
    this.messageEt = messageEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. The manual addView afterwards means bind always
    // receives the inflated root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.command_wizard_form_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormNotificationBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the error can be raised on the spot without the break-based
    // pattern.
    int id = R.id.message_et;
    EditText messageEt = ViewBindings.findChildViewById(rootView, id);
    if (messageEt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root. Any other root view type throws a ClassCastException
    // here.
    return new CommandWizardFormNotificationBinding((LinearLayout) rootView, messageEt);
  }
}
