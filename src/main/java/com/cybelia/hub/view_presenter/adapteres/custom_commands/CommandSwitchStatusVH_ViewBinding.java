/*
 * Binds the icon, name, switch and container views of a CommandSwitchStatusVH by ID on
 * construction and nulls them in unbind(). It attaches no listeners, because the holder sets the
 * switch listener itself in update().
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandSwitchStatusVH_ViewBinding implements Unbinder {
  private CommandSwitchStatusVH target;

  @UiThread
  public CommandSwitchStatusVH_ViewBinding(CommandSwitchStatusVH target, View source) {
    this.target = target;

    target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // Throws if R.id.toggle_btn is missing or is not a SwitchCompat, so the row layout must use
    // that type.
    target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'toggleBtn'", SwitchCompat.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandSwitchStatusVH target = this.target;
    // Guards against a second unbind(), which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;
    target.toggleBtn = null;
    target.item = null;
  }
}
