/*
 * Connects a CommandNumericSliderVH to its item view. Each of the icon, name, value, min, max and
 * slider views is looked up by id and stored in the holder. No click handler is set, because the
 * holder attaches its own seek bar listener in update. unbind nulls every field and can run only
 * once.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandNumericSliderVH_ViewBinding implements Unbinder {
  private CommandNumericSliderVH target;

  @UiThread
  public CommandNumericSliderVH_ViewBinding(CommandNumericSliderVH target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the layout lacks the
    // id or the view is not of the given type.
    target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'minTv'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
    // The slider must be an AppCompatSeekBar, or this lookup fails.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", AppCompatSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandNumericSliderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws above instead of running
    // again.
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;
    target.valueTv = null;
    target.minTv = null;
    target.maxTv = null;
    target.slider = null;
  }
}
