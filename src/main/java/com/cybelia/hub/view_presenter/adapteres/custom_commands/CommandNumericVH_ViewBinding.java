/*
 * Connects a CommandNumericVH to its item view. It fills the icon and name fields, casts the value
 * button into valueBtn, and routes debounced clicks on it to the valueBtn method. unbind clears
 * the fields and the listener, and it throws on a second call.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandNumericVH_ViewBinding implements Unbinder {
  private CommandNumericVH target;

  /**
   * Held so that unbind can remove the listener from the same button view.
   */
  private View valueBtnView;

  @UiThread
  public CommandNumericVH_ViewBinding(final CommandNumericVH holder, View source) {
    this.target = holder;

    holder.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    holder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // One lookup serves both the valueBtn field and the click handler.
    valueBtnView = Utils.findRequiredView(source, R.id.value_btn, "field 'valueBtn' and method 'valueBtn'");
    // castView throws IllegalStateException if the view with this id is not a Button.
    holder.valueBtn = Utils.castView(valueBtnView, R.id.value_btn, "field 'valueBtn'", Button.class);
    // The debouncing listener drops further taps until it re-enables itself on the main thread, so
    // a double tap opens one dialog.
    valueBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.valueBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandNumericVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any repeated unbind fail at the check above.
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;
    target.valueBtn = null;

    valueBtnView.setOnClickListener(null);
    valueBtnView = null;
  }
}
