/*
 * Binds the command_wizard_form_custom layout, a LinearLayout root with a single EditText. It
 * either inflates that layout and then binds its root, or binds a root that already exists. A
 * missing EditText stops binding with a NullPointerException that carries the resource name of the
 * id.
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

public final class CommandWizardFormCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customCmdEt;

  private CommandWizardFormCustomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customCmdEt) {
    this.rootView = rootView;
    this.customCmdEt = customCmdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardFormCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardFormCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params and then added by hand. This
    // keeps the layout root as bind's argument, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.command_wizard_form_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardFormCustomBinding bind(@NonNull View rootView) {
    // With one view there is one id to report, so the check throws directly and needs no labelled
    // block.
    int id = R.id.custom_cmd_et;
    EditText customCmdEt = ViewBindings.findChildViewById(rootView, id);
    if (customCmdEt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast fails with a ClassCastException.
    return new CommandWizardFormCustomBinding((LinearLayout) rootView, customCmdEt);
  }
}
