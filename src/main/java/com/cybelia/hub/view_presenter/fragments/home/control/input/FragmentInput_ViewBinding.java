/*
 * Points the fragment's inputRv field at the RecyclerView with id rv_list inside the given view,
 * and clears that field again on unbind.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.input;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentInput_ViewBinding implements Unbinder {
  private FragmentInput target;

  @UiThread
  public FragmentInput_ViewBinding(FragmentInput target, View source) {
    this.target = target;

    target.inputRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'inputRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInput target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputRv = null;
  }
}
