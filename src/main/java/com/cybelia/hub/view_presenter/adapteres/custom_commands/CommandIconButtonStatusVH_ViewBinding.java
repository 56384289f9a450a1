/*
 * Connects a CommandIconButtonStatusVH to its item view. It looks up the status and name views,
 * takes the button view as both the ButtonIv field and the click target, and routes debounced
 * clicks to buttonClick. unbind clears every field and the listener, and it may be called only
 * once.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandIconButtonStatusVH_ViewBinding implements Unbinder {
  private CommandIconButtonStatusVH target;

  /**
   * Kept so that unbind can detach the click listener from the same button view.
   */
  private View buttonView;

  @UiThread
  public CommandIconButtonStatusVH_ViewBinding(final CommandIconButtonStatusVH holder, View source) {
    this.target = holder;

    holder.statusIv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusIv'", ImageView.class);
    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The button id is looked up once, and that one view serves both the ButtonIv field and the
    // click handler.
    buttonView = Utils.findRequiredView(source, R.id.button, "field 'ButtonIv' and method 'buttonClick'");
    // castView throws IllegalStateException if the view found for the button id is not an
    // ImageButton.
    holder.ButtonIv = Utils.castView(buttonView, R.id.button, "field 'ButtonIv'", ImageButton.class);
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
    CommandIconButtonStatusVH target = this.target;
    // The first unbind sets target to null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIv = null;
    target.nameTv = null;
    target.ButtonIv = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
