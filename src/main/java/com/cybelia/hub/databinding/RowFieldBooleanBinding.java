/*
 * Wraps one inflated row_field_boolean layout: a FrameLayout root with a checkbox, an icon and two
 * text views, whose children are exposed as final fields. The inflate overloads build the view
 * tree and pass it to bind, which finds each child by ID and constructs the instance.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowFieldBooleanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox boolValueCb;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  private RowFieldBooleanBinding(@NonNull FrameLayout rootView, @NonNull CheckBox boolValueCb,
      @NonNull TextView descTv, @NonNull ImageView iconIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.boolValueCb = boolValueCb;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the row itself is returned. A parent, when given, only
   * supplies layout params, and when attachToParent is true the row is added to it afterwards.
   */
  @NonNull
  public static RowFieldBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is a FrameLayout that holds all four IDs. Any other root type fails
   * the cast with ClassCastException.
   */
  @NonNull
  public static RowFieldBooleanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. For example, with
    // desc_tv and name_tv both absent, bool_value_cb is found first and the message names desc_tv.
    missingId: {
      id = R.id.bool_value_cb;
      CheckBox boolValueCb = ViewBindings.findChildViewById(rootView, id);
      if (boolValueCb == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new RowFieldBooleanBinding((FrameLayout) rootView, boolValueCb, descTv, iconIv,
          nameTv);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
