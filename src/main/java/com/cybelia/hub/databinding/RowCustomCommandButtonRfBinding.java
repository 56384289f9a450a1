/*
 * Binds the row_custom_command_button_rf layout to typed view references. The first inflate
 * overload delegates to the second, which inflates the tree and hands its root to bind. bind
 * resolves nine required children by id and builds an instance holding them and the root. Its
 * fields are final and public, so one binding serves as the lookup for the whole row. Any absent
 * id stops bind with a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.SquareFrameLayout;

public final class RowCustomCommandButtonRfBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the incoming view to be a SquareFrameLayout.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final View clickLayer;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final ImageButton itemMenuEdit;

  @NonNull
  public final ImageButton itemMenuLearn;

  @NonNull
  public final ImageButton itemMenuRemove;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView status;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RowCustomCommandButtonRfBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageButton button, @NonNull View clickLayer, @NonNull FrameLayout item,
      @NonNull LinearLayout itemMenu, @NonNull ImageButton itemMenuEdit,
      @NonNull ImageButton itemMenuLearn, @NonNull ImageButton itemMenuRemove,
      @NonNull TextView nameTv, @NonNull ImageView status) {
    this.rootView = rootView;
    this.button = button;
    this.clickLayer = clickLayer;
    this.item = item;
    this.itemMenu = itemMenu;
    this.itemMenuEdit = itemMenuEdit;
    this.itemMenuLearn = itemMenuLearn;
    this.itemMenuRemove = itemMenuRemove;
    this.nameTv = nameTv;
    this.status = status;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomCommandButtonRfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomCommandButtonRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; with attachToParent true,
    // the explicit addView attaches the root. That call throws if parent is null.
    View root = inflater.inflate(R.layout.row_custom_command_button_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomCommandButtonRfBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // so later lookups are skipped.
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Typed as plain View, so callers get only View methods on this field without a cast.
      id = R.id.click_layer;
      View clickLayer = ViewBindings.findChildViewById(rootView, id);
      if (clickLayer == null) {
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

      id = R.id.item_menu_learn;
      ImageButton itemMenuLearn = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuLearn == null) {
        break missingId;
      }

      id = R.id.item_menu_remove;
      ImageButton itemMenuRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuRemove == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // All nine lookups succeeded here; the cast still fails with ClassCastException if the root
      // is another type.
      return new RowCustomCommandButtonRfBinding((SquareFrameLayout) rootView, button, clickLayer,
          item, itemMenu, itemMenuEdit, itemMenuLearn, itemMenuRemove, nameTv, status);
    }
    // getResourceName maps the id to its full name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
