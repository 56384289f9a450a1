/*
 * Wraps an inflated row_input layout whose root is the app's SquareFrameLayout and exposes eight
 * children: an icon, an inner FrameLayout item, a LinearLayout menu with an edit ImageButton, name
 * and role text views, a status view and a SwitchCompat. inflate builds the tree, and bind finds
 * each child by ID before the private constructor stores them.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.SquareFrameLayout;

public final class RowInputBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ico;

  /**
   * The inner FrameLayout with ID item, distinct from the SquareFrameLayout root returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final ImageButton itemMenuEdit;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView roleTv;

  /**
   * Typed as a plain View, not a TextView, so text methods need a cast. bind accepts any view type
   * for status_tv.
   */
  @NonNull
  public final View statusTv;

  /**
   * A SwitchCompat from AppCompat, so the layout's toggle_btn must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SwitchCompat toggleBtn;

  private RowInputBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ico,
      @NonNull FrameLayout item, @NonNull LinearLayout itemMenu,
      @NonNull ImageButton itemMenuEdit, @NonNull TextView nameTv, @NonNull TextView roleTv,
      @NonNull View statusTv, @NonNull SwitchCompat toggleBtn) {
    this.rootView = rootView;
    this.ico = ico;
    this.item = item;
    this.itemMenu = itemMenu;
    this.itemMenuEdit = itemMenuEdit;
    this.nameTv = nameTv;
    this.roleTv = roleTv;
    this.statusTv = statusTv;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached. When attachToParent is true, the row is appended to parent before
   * bind runs, so a bind failure leaves it already added.
   */
  @NonNull
  public static RowInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SquareFrameLayout, or the final cast throws ClassCastException after all
   * eight lookups succeed.
   */
  @NonNull
  public static RowInputBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The eight lookups run in field order. For example, with item_menu and status_tv both
    // missing, ico and item pass and the message names item_menu.
    missingId: {
      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.item;
      FrameLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_menu;
      LinearLayout itemMenu = ViewBindings.findChildViewById(rootView, id);
      if (itemMenu == null) {
        break missingId;
      }

      id = R.id.item_menu_edit;
      ImageButton itemMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuEdit == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      View statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      SwitchCompat toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      return new RowInputBinding((SquareFrameLayout) rootView, ico, item, itemMenu, itemMenuEdit,
          nameTv, roleTv, statusTv, toggleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
