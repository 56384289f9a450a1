/*
 * Binds dialog_configuration_field_options: a Button, an EditText held as customValueEt and a
 * RecyclerView inside a LinearLayout root. inflate produces the layout, and bind resolves the
 * three children in field order. bind returns a binding only when each child exists, and otherwise
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class DialogConfigurationFieldOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final EditText customValueEt;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView optionsRv;

  private DialogConfigurationFieldOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeBtn, @NonNull EditText customValueEt, @NonNull RecyclerView optionsRv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.customValueEt = customValueEt;
    this.optionsRv = optionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigurationFieldOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigurationFieldOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching afterwards with addView keeps
    // the value returned by inflate as the inflated layout, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_configuration_field_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigurationFieldOptionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If only custom_value_et is missing, the close_btn lookup has already succeeded and id now
    // holds custom_value_et, which is what the message names.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.custom_value_et;
      EditText customValueEt = ViewBindings.findChildViewById(rootView, id);
      if (customValueEt == null) {
        break missingId;
      }

      id = R.id.options_rv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogConfigurationFieldOptionsBinding((LinearLayout) rootView, closeBtn,
          customValueEt, optionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
