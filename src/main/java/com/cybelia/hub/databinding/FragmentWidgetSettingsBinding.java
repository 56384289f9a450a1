/*
 * Holds typed references to the fragment_widget_settings layout: a NestedScrollView root and
 * sixteen children. Among them are a ButtonGroup from the app's utils package, five EditTexts each
 * paired by name with a FrameLayout holder, a LinearLayout, two ImageButtons, a TextView and an
 * AppCompatButton. inflate creates the layout and passes the root to bind. bind checks all sixteen
 * IDs in field order and constructs the binding only when every one is found, so code using the
 * public fields never meets a missing view.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.ButtonGroup;

public final class FragmentWidgetSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ButtonGroup is the app's own view class; the view under button_group must be an instance of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final EditText maxEt;

  /**
   * Each holder FrameLayout is bound apart from the EditText it is named after, so callers can
   * reach the container and the field separately, and bind requires both to exist.
   */
  @NonNull
  public final FrameLayout maxHolder;

  @NonNull
  public final EditText minEt;

  @NonNull
  public final FrameLayout minHolder;

  @NonNull
  public final EditText refreshCommandEt;

  @NonNull
  public final FrameLayout refreshCommandHolder;

  @NonNull
  public final LinearLayout remoteBtnGpHolder;

  /**
   * resetCmdWizardBtn and setCmdWizardBtn are separate ImageButtons found under their own IDs;
   * bind fails if either is absent.
   */
  @NonNull
  public final ImageButton resetCmdWizardBtn;

  @NonNull
  public final EditText resetCommandEt;

  @NonNull
  public final FrameLayout resetCommandHolder;

  @NonNull
  public final ImageButton setCmdWizardBtn;

  @NonNull
  public final EditText setCommandEt;

  @NonNull
  public final FrameLayout setCommandHolder;

  @NonNull
  public final TextView setCommandTv;

  @NonNull
  public final AppCompatButton virtualRemoteBtn;

  /**
   * Private, so every field is assigned only after bind has found all sixteen views.
   */
  private FragmentWidgetSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonGroup buttonGroup, @NonNull EditText maxEt, @NonNull FrameLayout maxHolder,
      @NonNull EditText minEt, @NonNull FrameLayout minHolder, @NonNull EditText refreshCommandEt,
      @NonNull FrameLayout refreshCommandHolder, @NonNull LinearLayout remoteBtnGpHolder,
      @NonNull ImageButton resetCmdWizardBtn, @NonNull EditText resetCommandEt,
      @NonNull FrameLayout resetCommandHolder, @NonNull ImageButton setCmdWizardBtn,
      @NonNull EditText setCommandEt, @NonNull FrameLayout setCommandHolder,
      @NonNull TextView setCommandTv, @NonNull AppCompatButton virtualRemoteBtn) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.maxEt = maxEt;
    this.maxHolder = maxHolder;
    this.minEt = minEt;
    this.minHolder = minHolder;
    this.refreshCommandEt = refreshCommandEt;
    this.refreshCommandHolder = refreshCommandHolder;
    this.remoteBtnGpHolder = remoteBtnGpHolder;
    this.resetCmdWizardBtn = resetCmdWizardBtn;
    this.resetCommandEt = resetCommandEt;
    this.resetCommandHolder = resetCommandHolder;
    this.setCmdWizardBtn = setCmdWizardBtn;
    this.setCommandEt = setCommandEt;
    this.setCommandHolder = setCommandHolder;
    this.setCommandTv = setCommandTv;
    this.virtualRemoteBtn = virtualRemoteBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; addView on the next
    // lines attaches the root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break leaves the block with id set to the lookup that failed, skipping the return; if only
    // virtual_remote_btn is missing, the fifteen earlier lookups from button_group to
    // set_command_tv succeed first, and the message names virtual_remote_btn.
    missingId: {
      id = R.id.button_group;
      // The generic lookup result is cast on assignment, so a view of the wrong class under an ID
      // throws ClassCastException rather than the missing-view exception.
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.max_et;
      EditText maxEt = ViewBindings.findChildViewById(rootView, id);
      if (maxEt == null) {
        break missingId;
      }

      id = R.id.max_holder;
      FrameLayout maxHolder = ViewBindings.findChildViewById(rootView, id);
      if (maxHolder == null) {
        break missingId;
      }

      id = R.id.min_et;
      EditText minEt = ViewBindings.findChildViewById(rootView, id);
      if (minEt == null) {
        break missingId;
      }

      id = R.id.min_holder;
      FrameLayout minHolder = ViewBindings.findChildViewById(rootView, id);
      if (minHolder == null) {
        break missingId;
      }

      id = R.id.refresh_command_et;
      EditText refreshCommandEt = ViewBindings.findChildViewById(rootView, id);
      if (refreshCommandEt == null) {
        break missingId;
      }

      id = R.id.refresh_command_holder;
      FrameLayout refreshCommandHolder = ViewBindings.findChildViewById(rootView, id);
      if (refreshCommandHolder == null) {
        break missingId;
      }

      id = R.id.remote_btn_gp_holder;
      LinearLayout remoteBtnGpHolder = ViewBindings.findChildViewById(rootView, id);
      if (remoteBtnGpHolder == null) {
        break missingId;
      }

      id = R.id.reset_cmd_wizard_btn;
      ImageButton resetCmdWizardBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetCmdWizardBtn == null) {
        break missingId;
      }

      id = R.id.reset_command_et;
      EditText resetCommandEt = ViewBindings.findChildViewById(rootView, id);
      if (resetCommandEt == null) {
        break missingId;
      }

      id = R.id.reset_command_holder;
      FrameLayout resetCommandHolder = ViewBindings.findChildViewById(rootView, id);
      if (resetCommandHolder == null) {
        break missingId;
      }

      id = R.id.set_cmd_wizard_btn;
      ImageButton setCmdWizardBtn = ViewBindings.findChildViewById(rootView, id);
      if (setCmdWizardBtn == null) {
        break missingId;
      }

      id = R.id.set_command_et;
      EditText setCommandEt = ViewBindings.findChildViewById(rootView, id);
      if (setCommandEt == null) {
        break missingId;
      }

      id = R.id.set_command_holder;
      FrameLayout setCommandHolder = ViewBindings.findChildViewById(rootView, id);
      if (setCommandHolder == null) {
        break missingId;
      }

      id = R.id.set_command_tv;
      TextView setCommandTv = ViewBindings.findChildViewById(rootView, id);
      if (setCommandTv == null) {
        break missingId;
      }

      id = R.id.virtual_remote_btn;
      AppCompatButton virtualRemoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (virtualRemoteBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentWidgetSettingsBinding((NestedScrollView) rootView, buttonGroup, maxEt,
          maxHolder, minEt, minHolder, refreshCommandEt, refreshCommandHolder, remoteBtnGpHolder,
          resetCmdWizardBtn, resetCommandEt, resetCommandHolder, setCmdWizardBtn, setCommandEt,
          setCommandHolder, setCommandTv, virtualRemoteBtn);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
