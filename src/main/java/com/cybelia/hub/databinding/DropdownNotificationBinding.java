/*
 * Builds a typed handle on the dropdown_notification layout: inflate creates the view tree and
 * passes its root to bind, which looks up a text view, a recycler view and a button among the
 * root's descendants and keeps them with the root in one immutable object. The root must be a
 * FrameLayout, and notifBg is that same root object. If any required child is absent, bind throws
 * a NullPointerException naming the first missing id rather than returning a partly filled
 * binding.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class DropdownNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noNotifTv;

  @NonNull
  public final FrameLayout notifBg;

  @NonNull
  public final RecyclerView notificationRv;

  @NonNull
  public final Button viewAllNotifBtn;

  private DropdownNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView noNotifTv,
      @NonNull FrameLayout notifBg, @NonNull RecyclerView notificationRv,
      @NonNull Button viewAllNotifBtn) {
    this.rootView = rootView;
    this.noNotifTv = noNotifTv;
    this.notifBg = notifBg;
    this.notificationRv = notificationRv;
    this.viewAllNotifBtn = viewAllNotifBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without attaching it; attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.no_notif_tv;
      TextView noNotifTv = ViewBindings.findChildViewById(rootView, id);
      if (noNotifTv == null) {
        break missingId;
      }

      // findChildViewById only searches inside the root's children and never matches the root
      // itself, so this field comes from a cast instead; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout notifBg = (FrameLayout) rootView;

      id = R.id.notification_rv;
      RecyclerView notificationRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      id = R.id.view_all_notif_btn;
      Button viewAllNotifBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllNotifBtn == null) {
        break missingId;
      }

      return new DropdownNotificationBinding((FrameLayout) rootView, noNotifTv, notifBg,
          notificationRv, viewAllNotifBtn);
    }
    // id still holds the id whose lookup failed; a missing notification_rv, for example, gives a
    // message ending in a resource name of the form package:id/notification_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
