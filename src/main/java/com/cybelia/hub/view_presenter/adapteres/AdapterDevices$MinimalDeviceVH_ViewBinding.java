/*
 * Finds the minimal device row's icon, name and USB indicator views by id and assigns them to
 * MinimalDeviceVH's fields; unbind nulls them again. No click wiring happens here, because the row
 * click is set up in the holder's own constructor.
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

public class AdapterDevices$MinimalDeviceVH_ViewBinding implements Unbinder {

    private AdapterDevices.MinimalDeviceVH target;

    @UiThread
    public AdapterDevices$MinimalDeviceVH_ViewBinding(AdapterDevices.MinimalDeviceVH target, View source) {
        this.target = target;

        target.icoIv = Utils.findRequiredViewAsType(source, R.id.device_ico, "field 'icoIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'nameTv'", TextView.class);
        target.usbIv = Utils.findRequiredViewAsType(source, R.id.usb_ico, "field 'usbIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterDevices.MinimalDeviceVH target = this.target;
        // Because target is cleared first, a repeated unbind throws rather than silently running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icoIv = null;
        target.nameTv = null;
        target.usbIv = null;
    }
}
