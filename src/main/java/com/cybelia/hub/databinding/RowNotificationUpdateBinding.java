/*
 * Wraps an inflated row_notification_update layout: a LinearLayout with the same title, body,
 * created-at and status-icon children as the plain notification row, plus an update button.
 * inflate builds the tree, and bind resolves the five children by ID, failing on the first absent
 * one, before the private constructor stores them.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowNotificationUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView createAtTv;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * An AppCompatButton, so update_btn in the layout must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton updateBtn;

  private RowNotificationUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTv,
      @NonNull TextView createAtTv, @NonNull ImageView statusIcon, @NonNull TextView titleTv,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.createAtTv = createAtTv;
    this.statusIcon = statusIcon;
    this.titleTv = titleTv;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the row itself. When attachToParent is true, the row is appended
   * with addView, and then bind reads its children.
   */
  @NonNull
  public static RowNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_notification_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. update_btn is checked last, so a layout lacking only that view
   * passes four lookups and reports update_btn.
   */
  @NonNull
  public static RowNotificationUpdateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.create_at_tv;
      TextView createAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createAtTv == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new RowNotificationUpdateBinding((LinearLayout) rootView, bodyTv, createAtTv,
          statusIcon, titleTv, updateBtn);
    }
    // The failure is signalled as a NullPointerException carrying the resource name, not as a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
