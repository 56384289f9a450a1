/*
 * Connects a CommandIconButtonVH to its item view. It fills nameTv, casts the button view into
 * ButtonIv, and routes debounced clicks on that view to buttonClick. unbind nulls the fields,
 * detaches the listener and throws if it is repeated.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandIconButtonVH_ViewBinding implements Unbinder {
  private CommandIconButtonVH target;

  /**
   * The button view is held here as well as in the holder, so that unbind can detach the listener
   * after the holder field is cleared.
   */
  private View buttonView;

  @UiThread
  public CommandIconButtonVH_ViewBinding(final CommandIconButtonVH holder, View source) {
    this.target = holder;

    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    buttonView = Utils.findRequiredView(source, R.id.button, "field 'ButtonIv' and method 'buttonClick'");
    // castView throws IllegalStateException if the view with the button id is not an ImageButton.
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
    CommandIconButtonVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw here.
    this.target = null;

    target.nameTv = null;
    target.ButtonIv = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
