/*
 * Binds and clears FragmentSensor's list view. The constructor finds rv_list in the given view
 * tree and fails if it is missing or is not a RecyclerView; unbind sets the field back to null.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.sensor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentSensor_ViewBinding implements Unbinder {
  private FragmentSensor target;

  @UiThread
  public FragmentSensor_ViewBinding(FragmentSensor target, View source) {
    this.target = target;

    target.sensorRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'sensorRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSensor target = this.target;
    // Only one unbind is allowed, because the first one clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sensorRv = null;
  }
}
