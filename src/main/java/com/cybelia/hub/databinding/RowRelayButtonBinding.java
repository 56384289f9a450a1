/*
 * Binds row_relay_button, a layout rooted at a SquareFrameLayout, to eight typed child views:
 * three ImageButtons, an ImageView, a FrameLayout, a LinearLayout and two TextViews. The two
 * inflate methods create the view tree and hand it to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind walks the eight ids in a fixed sequence, stops at the first one not
 * found under the root and throws with its name; otherwise every field is filled and kept for the
 * life of the instance.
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

public final class RowRelayButtonBinding implements ViewBinding {
  /**
   * Typed as SquareFrameLayout, so getRoot returns that class rather than a plain View.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageButton delayBtn;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final LinearLayout itemMenu;

  @NonNull
  public final ImageButton itemMenuEdit;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton onBtn;

  @NonNull
  public final TextView roleTv;

  /**
   * Takes the root and all eight children in the same order bind finds them; no argument is
   * checked here.
   */
  private RowRelayButtonBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageButton delayBtn, @NonNull ImageView ico, @NonNull FrameLayout item,
      @NonNull LinearLayout itemMenu, @NonNull ImageButton itemMenuEdit, @NonNull TextView nameTv,
      @NonNull ImageButton onBtn, @NonNull TextView roleTv) {
    this.rootView = rootView;
    this.delayBtn = delayBtn;
    this.ico = ico;
    this.item = item;
    this.itemMenu = itemMenu;
    this.itemMenuEdit = itemMenuEdit;
    this.nameTv = nameTv;
    this.onBtn = onBtn;
    this.roleTv = roleTv;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; the addView below attaches the root as the
    // parent's last child when requested.
    View root = inflater.inflate(R.layout.row_relay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelayButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Eight lookups follow; each one overwrites id before searching, so the value left in id at a
    // break always names the failing view.
    missingId: {
      id = R.id.delay_btn;
      ImageButton delayBtn = ViewBindings.findChildViewById(rootView, id);
      if (delayBtn == null) {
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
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

      // The root cast requires the layout's top view to be a SquareFrameLayout, otherwise
      // ClassCastException is thrown here after all children were found.
      return new RowRelayButtonBinding((SquareFrameLayout) rootView, delayBtn, ico, item, itemMenu,
          itemMenuEdit, nameTv, onBtn, roleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
