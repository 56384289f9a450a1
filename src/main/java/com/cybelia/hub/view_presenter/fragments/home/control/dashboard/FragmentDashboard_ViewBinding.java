/*
 * Connects the fragment's commandsRv field to the RecyclerView with id rv_list inside the given
 * view, and unbind later clears that field.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.dashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentDashboard_ViewBinding implements Unbinder {
  private FragmentDashboard target;

  @UiThread
  public FragmentDashboard_ViewBinding(FragmentDashboard target, View source) {
    this.target = target;

    target.commandsRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'commandsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDashboard target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commandsRv = null;
  }
}
