/*
 * Connects FragmentPage's configurationRv to the view tree: the constructor looks up
 * configuration_rv in the inflated layout and assigns it, and unbind() clears it again.
 */
package com.cybelia.hub.view_presenter.fragments.home.config;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentPage_ViewBinding implements Unbinder {
  private FragmentPage target;

  @UiThread
  public FragmentPage_ViewBinding(FragmentPage target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.configurationRv = Utils.findRequiredViewAsType(source, R.id.configuration_rv, "field 'configurationRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPage target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.configurationRv = null;
  }
}
