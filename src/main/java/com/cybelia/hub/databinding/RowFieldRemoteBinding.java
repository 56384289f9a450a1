/*
 * Wraps an inflated row_field_remote layout: a FrameLayout holding an add ImageButton, a remove
 * Button, an icon and two text views. inflate creates the tree and passes it to bind, which
 * resolves all five children and constructs the binding.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowFieldRemoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageButton, while removeRemoteBtn is a plain Button. The two controls are found with
   * different types, so a type mismatch in the layout surfaces as ClassCastException in bind.
   */
  @NonNull
  public final ImageButton addRemoteBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button removeRemoteBtn;

  private RowFieldRemoteBinding(@NonNull FrameLayout rootView, @NonNull ImageButton addRemoteBtn,
      @NonNull TextView descTv, @NonNull ImageView iconIv, @NonNull TextView nameTv,
      @NonNull Button removeRemoteBtn) {
    this.rootView = rootView;
    this.addRemoteBtn = addRemoteBtn;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.removeRemoteBtn = removeRemoteBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument matters even when attachToParent is false, because inflation uses it to
   * build the root's layout params.
   */
  @NonNull
  public static RowFieldRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run from add_remote_btn to remove_remote_btn, and construction happens only when
   * every one is non-null.
   */
  @NonNull
  public static RowFieldRemoteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Example: a layout lacking only remove_remote_btn passes four checks, then breaks with id
    // equal to R.id.remove_remote_btn, so the exception names that view.
    missingId: {
      id = R.id.add_remote_btn;
      ImageButton addRemoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteBtn == null) {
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

      id = R.id.remove_remote_btn;
      Button removeRemoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeRemoteBtn == null) {
        break missingId;
      }

      return new RowFieldRemoteBinding((FrameLayout) rootView, addRemoteBtn, descTv, iconIv, nameTv,
          removeRemoteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
