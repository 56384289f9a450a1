/*
 * Fills the title field of a section-header row holder from an inflated row view, and empties it
 * again on unbind. The constructor looks up R.id.title and fails if it is missing. unbind works
 * once per instance.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterDeviceTypes$DeviceTypeDividerVH_ViewBinding implements Unbinder {
  private AdapterDeviceTypes.DeviceTypeDividerVH target;

  @UiThread
  public AdapterDeviceTypes$DeviceTypeDividerVH_ViewBinding(
      AdapterDeviceTypes.DeviceTypeDividerVH target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDeviceTypes.DeviceTypeDividerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind call throw instead of clearing the fields
    // again.
    this.target = null;

    target.titleTv = null;
  }
}
