/*
 * Binds FragmentRelay's RecyclerView field to the rv_list view of an inflated layout and clears it
 * again on unbind.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.relay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentRelay_ViewBinding implements Unbinder {
  private FragmentRelay target;

  @UiThread
  public FragmentRelay_ViewBinding(FragmentRelay target, View source) {
    this.target = target;

    // Throws if rv_list is missing from source or is not a RecyclerView, naming the field in the
    // message.
    target.relaysRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'relaysRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRelay target = this.target;
    // A second unbind fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaysRv = null;
  }
}
