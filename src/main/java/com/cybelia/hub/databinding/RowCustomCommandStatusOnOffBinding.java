/*
 * Holds typed references to the eight child views of the row_custom_command_status_on_off layout.
 * These are the same field names and types as the status row binding, but bound to its own layout
 * resource. Either inflate overload builds the layout and gives its root to bind. bind resolves
 * each id in a fixed order and either constructs the binding or throws naming the first missing
 * one. All fields are final and set once by the private constructor, so a returned binding never
 * holds a null view.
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

/**
 * Only bind creates instances; getRoot returns the SquareFrameLayout root.
 */
public final class RowCustomCommandStatusOnOffBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final View clickLayer;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final ImageButton itemMenuEdit;

  @NonNull
  public final ImageButton itemMenuRemove;

  @NonNull
  public final TextView nameTv;

  /**
   * Both nameTv and valueTv are TextViews, so bind cannot tell them apart if their ids are
   * exchanged in the layout.
   */
  @NonNull
  public final TextView valueTv;

  private RowCustomCommandStatusOnOffBinding(@NonNull SquareFrameLayout rootView,
      @NonNull View clickLayer, @NonNull ImageView ico, @NonNull FrameLayout item,
      @NonNull LinearLayout itemMenu, @NonNull ImageButton itemMenuEdit,
      @NonNull ImageButton itemMenuRemove, @NonNull TextView nameTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.clickLayer = clickLayer;
    this.ico = ico;
    this.item = item;
    this.itemMenu = itemMenu;
    this.itemMenuEdit = itemMenuEdit;
    this.itemMenuRemove = itemMenuRemove;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomCommandStatusOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomCommandStatusOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout parameters, and attaching is done
    // below. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_custom_command_status_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomCommandStatusOnOffBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so with several views absent only
      // the first in that order, starting at click_layer, is reported.
      id = R.id.click_layer;
      View clickLayer = ViewBindings.findChildViewById(rootView, id);
      if (clickLayer == null) {
        break missingId;
      }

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

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException after all
      // child lookups have passed.
      return new RowCustomCommandStatusOnOffBinding((SquareFrameLayout) rootView, clickLayer, ico,
          item, itemMenu, itemMenuEdit, itemMenuRemove, nameTv, valueTv);
    }
    // id still holds the failed lookup; getResourceName gives package:type/entry, for example
    // ending in id/item_menu when that LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it escapes both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
