/*
 * Wraps the row_tab layout, a FrameLayout holding a name TextView and three ImageButtons, and
 * exposes each as a typed field. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves all four children before it constructs the binding, so a returned binding
 * never holds a null view.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton deleteTabBtn;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final ImageButton toggleVisiblityBtn;

  private RowTabBinding(@NonNull FrameLayout rootView, @NonNull ImageButton deleteTabBtn,
      @NonNull ImageButton editBtn, @NonNull TextView tabNameTv,
      @NonNull ImageButton toggleVisiblityBtn) {
    this.rootView = rootView;
    this.deleteTabBtn = deleteTabBtn;
    this.editBtn = editBtn;
    this.tabNameTv = tabNameTv;
    this.toggleVisiblityBtn = toggleVisiblityBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params, and the view is attached in the next step. A null
    // parent with attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTabBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first absent child. For example, if
    // delete_tab_btn exists but edit_btn does not, id still holds R.id.edit_btn and the later
    // children are never searched.
    missingId: {
      id = R.id.delete_tab_btn;
      ImageButton deleteTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteTabBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      id = R.id.toggle_visiblity_btn;
      ImageButton toggleVisiblityBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleVisiblityBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new RowTabBinding((FrameLayout) rootView, deleteTabBtn, editBtn, tabNameTv,
          toggleVisiblityBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
