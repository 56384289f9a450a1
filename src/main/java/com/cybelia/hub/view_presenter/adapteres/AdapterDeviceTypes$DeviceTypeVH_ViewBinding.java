/*
 * Fills the icon and name fields of a device row holder from an inflated row view, and empties
 * them again on unbind. The constructor looks up R.id.ico and R.id.name as ImageView and TextView
 * and fails if either is missing. A second unbind throws IllegalStateException because the target
 * has already been set to null.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterDeviceTypes$DeviceTypeVH_ViewBinding implements Unbinder {
  private AdapterDeviceTypes.DeviceTypeVH target;

  @UiThread
  public AdapterDeviceTypes$DeviceTypeVH_ViewBinding(AdapterDeviceTypes.DeviceTypeVH target,
      View source) {
    this.target = target;

    target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDeviceTypes.DeviceTypeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are set to null so the holder no longer keeps the row's views after unbinding.
    target.icoIv = null;
    target.nameTv = null;
  }
}
