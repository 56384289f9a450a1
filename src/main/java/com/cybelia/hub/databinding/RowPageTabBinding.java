/*
 * Wraps a row_page_tab view tree, a FrameLayout holding one ImageView and one TextView, and gives
 * callers typed references to them. Both inflate overloads end in bind, which checks that each
 * listed child exists before the constructor runs, so the public fields are set once and are never
 * null afterwards.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class RowPageTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabIconIv;

  @NonNull
  public final TextView tabNameTv;

  private RowPageTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabIconIv,
      @NonNull TextView tabNameTv) {
    this.rootView = rootView;
    this.tabIconIv = tabIconIv;
    this.tabNameTv = tabNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply, while attaching stays off here and happens
    // next if asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPageTabBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A break leaves the block with id still holding the view that was not found; reaching the
    // return skips the throw entirely.
    missingId: {
      id = R.id.tab_icon_iv;
      ImageView tabIconIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIconIv == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new RowPageTabBinding((FrameLayout) rootView, tabIconIv, tabNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
