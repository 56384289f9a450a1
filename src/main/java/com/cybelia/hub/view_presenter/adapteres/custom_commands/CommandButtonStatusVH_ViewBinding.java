/*
 * Connects a CommandButtonStatusVH to its item view. The constructor looks up the icon, name and
 * status views by id and stores them in the holder's fields, then sends clicks on the button view
 * to buttonClick. unbind undoes all of this and can succeed only once.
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

public class CommandButtonStatusVH_ViewBinding implements Unbinder {
  private CommandButtonStatusVH target;

  /**
   * The button is not a holder field, so it is kept here so that unbind can remove the listener
   * from the same view.
   */
  private View buttonView;

  @UiThread
  public CommandButtonStatusVH_ViewBinding(final CommandButtonStatusVH holder, View source) {
    this.target = holder;

    // Each lookup throws IllegalStateException and names the field if the layout lacks the id or
    // the view has a different type.
    holder.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    holder.statusIv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusIv'", ImageView.class);
    buttonView = Utils.findRequiredView(source, R.id.button, "method 'buttonClick'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs buttonClick once.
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
    CommandButtonStatusVH target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;
    target.statusIv = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
