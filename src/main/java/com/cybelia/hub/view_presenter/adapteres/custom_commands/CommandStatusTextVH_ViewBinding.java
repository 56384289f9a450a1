/*
 * Connects a CommandStatusTextVH to its item view by looking up the name, value and icon views by
 * id into the holder's fields. No click handler is set. unbind nulls the three fields and throws
 * if it is called again.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandStatusTextVH_ViewBinding implements Unbinder {
  private CommandStatusTextVH target;

  @UiThread
  public CommandStatusTextVH_ViewBinding(CommandStatusTextVH target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is missing or
    // the view has a different type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
    target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandStatusTextVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.nameTv = null;
    target.valueTv = null;
    target.icoIv = null;
  }
}
