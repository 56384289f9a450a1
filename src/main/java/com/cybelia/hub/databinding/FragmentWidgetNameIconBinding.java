/*
 * Binds the fragment_widget_name_icon layout: a NestedScrollView root holding a GridView and an
 * EditText. inflate creates the layout and passes the root to bind, which finds both children by
 * ID. Only if both exist does it build the binding; otherwise it throws and names the first
 * missing ID.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class FragmentWidgetNameIconBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed GridView; a view of another class under icon_gv fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final GridView iconGv;

  @NonNull
  public final EditText nameEt;

  /**
   * Private, so instances only come from bind, once both children have been found.
   */
  private FragmentWidgetNameIconBinding(@NonNull NestedScrollView rootView,
      @NonNull GridView iconGv, @NonNull EditText nameEt) {
    this.rootView = rootView;
    this.iconGv = iconGv;
    this.nameEt = nameEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetNameIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetNameIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; addView below attaches the
    // root when requested.
    View root = inflater.inflate(R.layout.fragment_widget_name_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetNameIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break skips the return and reaches the throw with id unchanged; if icon_gv is found but
    // name_et is not, the message names name_et.
    missingId: {
      id = R.id.icon_gv;
      GridView iconGv = ViewBindings.findChildViewById(rootView, id);
      if (iconGv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentWidgetNameIconBinding((NestedScrollView) rootView, iconGv, nameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
