/*
 * Connects the three text fields of AddDeviceEthernetVH to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;

public class AddDeviceEthernetVH_ViewBinding implements Unbinder {
  private AddDeviceEthernetVH target;

  @UiThread
  public AddDeviceEthernetVH_ViewBinding(AddDeviceEthernetVH target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error if it does not.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", MaterialEditText.class);
    target.ipEt = Utils.findRequiredViewAsType(source, R.id.ip_et, "field 'ipEt'", MaterialEditText.class);
    target.portEt = Utils.findRequiredViewAsType(source, R.id.port_et, "field 'portEt'", MaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceEthernetVH target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.ipEt = null;
    target.portEt = null;
  }
}
