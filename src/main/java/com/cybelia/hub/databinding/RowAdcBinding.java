/*
 * Binds the row_adc layout's views into one immutable holder, so callers reach them through typed
 * fields instead of repeated lookups. Callers either inflate the layout, which builds the view
 * tree and passes its root to bind, or call bind on a tree they already have. bind looks up the
 * eight child views by id in a fixed order and throws on the first one absent, so a returned
 * object never has a null field. The root must be a SquareFrameLayout, since bind casts it to that
 * type.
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
 * A view binding class for the row_adc layout file.
 * <p>
 * Provides a convenient and safe way to access views in the layout.
 */
public final class RowAdcBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot; the child views are reached through the public fields
   * below.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final ImageButton itemMenuChart;

  @NonNull
  public final ImageButton itemMenuEdit;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private RowAdcBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ico,
      @NonNull FrameLayout item, @NonNull LinearLayout itemMenu,
      @NonNull ImageButton itemMenuChart, @NonNull ImageButton itemMenuEdit,
      @NonNull TextView nameTv, @NonNull TextView roleTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.ico = ico;
    this.item = item;
    this.itemMenu = itemMenu;
    this.itemMenuChart = itemMenuChart;
    this.itemMenuEdit = itemMenuEdit;
    this.nameTv = nameTv;
    this.roleTv = roleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params that suit parent without
    // adding the view. Attaching happens below only when asked, and then parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_adc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view.
    // For example, if ico and item are found but item_menu is not, the message names item_menu and
    // the later lookups never run.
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

      id = R.id.item_menu_chart;
      ImageButton itemMenuChart = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuChart == null) {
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

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SquareFrameLayout.
      return new RowAdcBinding((SquareFrameLayout) rootView, ico, item, itemMenu, itemMenuChart,
          itemMenuEdit, nameTv, roleTv, valueTv);
    }
    // Turns the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
