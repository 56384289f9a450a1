/*
 * Binds the icon and name views of a CommandSwitchVH and routes taps on the on and off buttons to
 * its onClick() and offClick(). The two button views are kept in fields so unbind() can remove the
 * listeners it set and then drop the references.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandSwitchVH_ViewBinding implements Unbinder {
  private CommandSwitchVH target;

  private View onBtnView;

  private View offBtnView;

  @UiThread
  public CommandSwitchVH_ViewBinding(CommandSwitchVH target, View source) {
    this.target = target;

    target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    View view;
    // The description text is used only in the exception thrown when the layout lacks this ID.
    view = Utils.findRequiredView(source, R.id.on_btn, "method 'onClick'");
    onBtnView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.off_btn, "method 'offClick'");
    offBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandSwitchVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;

    // Listeners are detached before the references are dropped, so a tap after unbind cannot reach
    // the unbound holder.
    onBtnView.setOnClickListener(null);
    onBtnView = null;
    offBtnView.setOnClickListener(null);
    offBtnView = null;
  }
}
