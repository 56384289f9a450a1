/*
 * Connects FragmentDevices to its layout: the constructor looks up the list and the create button
 * in the inflated view, fails if either is absent, and routes debounced button clicks to
 * onCreateDeviceClick. unbind undoes both and may run only once.
 */
package com.cybelia.hub.view_presenter.fragments.home.devices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentDevices_ViewBinding implements Unbinder {
  private FragmentDevices target;

  private View createDeviceButton;

  @UiThread
  public FragmentDevices_ViewBinding(final FragmentDevices target, View source) {
    this.target = target;

    View view;
    target.devicesRv = Utils.findRequiredViewAsType(source, R.id.devices_rv, "field 'devicesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_device_btn, "method 'onCreateDeviceClick'");
    createDeviceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreateDeviceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDevices target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicesRv = null;

    // Detaching the listener drops the reference the button held to the fragment.
    createDeviceButton.setOnClickListener(null);
    createDeviceButton = null;
  }
}
