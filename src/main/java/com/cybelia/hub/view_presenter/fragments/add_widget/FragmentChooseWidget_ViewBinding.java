/*
 * Binds the chooser fragment's RecyclerView field to the view with id widget_rv and clears it
 * again on unbind.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentChooseWidget_ViewBinding implements Unbinder {
  private FragmentChooseWidget target;

  @UiThread
  public FragmentChooseWidget_ViewBinding(FragmentChooseWidget target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no widget_rv or that view is not a
    // RecyclerView.
    target.widgetRv = Utils.findRequiredViewAsType(source, R.id.widget_rv, "field 'widgetRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChooseWidget target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetRv = null;
  }
}
