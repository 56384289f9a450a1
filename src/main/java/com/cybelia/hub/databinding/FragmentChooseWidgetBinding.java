/*
 * Binds the widget-chooser layout, a CoordinatorLayout root holding an AppBarLayout and a
 * RecyclerView, which are reached through public final fields once bind succeeds. Both inflate
 * overloads lead into bind. If a layout change drops either id, the first inflation throws a
 * NullPointerException that names that id.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;

public final class FragmentChooseWidgetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView widgetRv;

  private FragmentChooseWidgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView widgetRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.widgetRv = widgetRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching as a separate step; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_choose_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; the break skips building the holder
    // and falls through to the error path with id still set, e.g. to widget_rv when only the app
    // bar exists.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.widget_rv;
      RecyclerView widgetRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRv == null) {
        break missingId;
      }

      return new FragmentChooseWidgetBinding((CoordinatorLayout) rootView, appbar, widgetRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
