/*
 * Connects a CommandButtonVH to its item view. It fills the holder's icon and name fields by id
 * and sends debounced clicks on the button view to buttonClick. unbind clears the fields and the
 * listener, and a second call throws.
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

public class CommandButtonVH_ViewBinding implements Unbinder {
  private CommandButtonVH target;

  /**
   * The clickable view has no holder field, so it is kept here so that unbind can remove its
   * listener.
   */
  private View buttonView;

  @UiThread
  public CommandButtonVH_ViewBinding(final CommandButtonVH holder, View source) {
    this.target = holder;

    // Each required lookup throws IllegalStateException with the quoted field name if the id is
    // missing or the view has a different type.
    holder.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    buttonView = Utils.findRequiredView(source, R.id.button, "method 'buttonClick'");
    // Clicks that arrive before the listener re-enables itself on the main thread are dropped.
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.buttonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandButtonVH target = this.target;
    // Because target is set to null first, unbinding the same holder twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
