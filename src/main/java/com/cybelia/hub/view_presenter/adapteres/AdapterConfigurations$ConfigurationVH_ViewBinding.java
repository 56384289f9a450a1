/*
 * Looks up the name, description and icon views of a configuration row in its layout and stores
 * them in the holder's fields. Unbind nulls them so the holder stops referencing the row views,
 * and it may run only once per binding.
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

public class AdapterConfigurations$ConfigurationVH_ViewBinding implements Unbinder {
  private AdapterConfigurations.ConfigurationVH target;

  @UiThread
  public AdapterConfigurations$ConfigurationVH_ViewBinding(AdapterConfigurations.ConfigurationVH target,
                                                           View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent or has the wrong view
    // type, so the row layout must contain all three ids.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    AdapterConfigurations.ConfigurationVH target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.descTv = null;
    target.iconIv = null;
  }
}
