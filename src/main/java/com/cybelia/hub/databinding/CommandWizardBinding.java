/*
 * Holds references into the command_wizard layout: a FrameLayout root plus a Toolbar, a title
 * TextView, close and save buttons, and a LinearLayout. Both inflate overloads load the layout and
 * call bind, which is also usable on a view inflated elsewhere. bind finds the five children by ID
 * in a fixed order and throws a NullPointerException naming the first missing one, so every field
 * of a returned instance is non-null.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class CommandWizardBinding implements ViewBinding {
  /**
   * bind casts the supplied view to FrameLayout only after all five lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * Only the container is bound; views placed inside it later are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout formsLinearlayout;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the AppCompat Toolbar, so the view with this ID must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private CommandWizardBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull LinearLayout formsLinearlayout, @NonNull AppCompatButton saveBtn,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.formsLinearlayout = formsLinearlayout;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, for callers that place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.command_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so close_btn is the one reported when several IDs are absent.
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.forms_linearlayout;
      LinearLayout formsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (formsLinearlayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      return new CommandWizardBinding((FrameLayout) rootView, closeBtn, formsLinearlayout, saveBtn,
          titleTv, toolbar);
    }
    // For example, without title_tv the first three lookups succeed, id equals R.id.title_tv, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
