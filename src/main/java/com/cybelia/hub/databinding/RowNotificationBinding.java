/*
 * Wraps an inflated row_notification layout: a FrameLayout with title, body and created-at text
 * views and a status icon. inflate creates the view tree and delegates to bind, which looks up the
 * four children by ID and passes them to the private constructor in field order.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView createAtTv;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleTv;

  private RowNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyTv,
      @NonNull TextView createAtTv, @NonNull ImageView statusIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.createAtTv = createAtTv;
    this.statusIcon = statusIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the row is neither attached nor
   * given parent layout params.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is body_tv, create_at_tv, status_icon, title_tv, so if status_icon and title_tv
   * are both absent the exception names status_icon.
   */
  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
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

      // Reached only when all four views were found. The cast requires the root to be a
      // FrameLayout.
      return new RowNotificationBinding((FrameLayout) rootView, bodyTv, createAtTv, statusIcon,
          titleTv);
    }
    // The message carries the full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
