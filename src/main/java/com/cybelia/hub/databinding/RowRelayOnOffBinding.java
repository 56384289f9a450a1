/*
 * Binds row_relay_on_off, a layout rooted at a SquareFrameLayout, to ten child views: two
 * ImageViews, four ImageButtons, a FrameLayout, a LinearLayout and two TextViews. Instances come
 * only from bind, reached directly or through either inflate method. bind resolves the ten ids in
 * sequence and throws at the first one missing, so a returned binding has every field set.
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

public final class RowRelayOnOffBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView delayIndicator;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final ImageButton itemMenuDelay;

  @NonNull
  public final ImageButton itemMenuEdit;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton offBtn;

  @NonNull
  public final ImageButton onBtn;

  @NonNull
  public final TextView roleTv;

  /**
   * Parameter order matches the alphabetical id order used by bind, which keeps the return call a
   * straight pass-through of the local variables.
   */
  private RowRelayOnOffBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView delayIndicator, @NonNull ImageView ico, @NonNull FrameLayout item,
      @NonNull LinearLayout itemMenu, @NonNull ImageButton itemMenuDelay,
      @NonNull ImageButton itemMenuEdit, @NonNull TextView nameTv, @NonNull ImageButton offBtn,
      @NonNull ImageButton onBtn, @NonNull TextView roleTv) {
    this.rootView = rootView;
    this.delayIndicator = delayIndicator;
    this.ico = ico;
    this.item = item;
    this.itemMenu = itemMenu;
    this.itemMenuDelay = itemMenuDelay;
    this.itemMenuEdit = itemMenuEdit;
    this.nameTv = nameTv;
    this.offBtn = offBtn;
    this.onBtn = onBtn;
    this.roleTv = roleTv;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelayOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelayOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.row_relay_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelayOnOffBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Ten lookups, each with the same null check; adding a view to this binding means a field, a
    // constructor parameter and a step here, kept in the same order.
    missingId: {
      id = R.id.delay_indicator;
      ImageView delayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (delayIndicator == null) {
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

      id = R.id.item_menu_delay;
      ImageButton itemMenuDelay = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuDelay == null) {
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

      // off_btn and on_btn are distinct ids looked up separately, so a layout with only one of
      // them fails here or at the next step with that id's name.
      id = R.id.off_btn;
      ImageButton offBtn = ViewBindings.findChildViewById(rootView, id);
      if (offBtn == null) {
        break missingId;
      }

      id = R.id.on_btn;
      ImageButton onBtn = ViewBindings.findChildViewById(rootView, id);
      if (onBtn == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      return new RowRelayOnOffBinding((SquareFrameLayout) rootView, delayIndicator, ico, item,
          itemMenu, itemMenuDelay, itemMenuEdit, nameTv, offBtn, onBtn, roleTv);
    }
    // Example: a tree with every view except role_tv passes nine checks, then breaks with id set
    // to R.id.role_tv, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
