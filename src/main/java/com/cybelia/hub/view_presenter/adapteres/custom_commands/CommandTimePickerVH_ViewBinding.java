/*
 * Binds the icon, name and value button of a CommandTimePickerVH and routes clicks on the value
 * button to its valueBtn() method. unbind() clears the fields and the click listener.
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

public class CommandTimePickerVH_ViewBinding implements Unbinder {
  private CommandTimePickerVH target;

  private View valueBtnView;

  @UiThread
  public CommandTimePickerVH_ViewBinding(CommandTimePickerVH target, View source) {
    this.target = target;

    target.icoIv = Utils.findRequiredViewAsType(source, R.id.ico, "field 'icoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. castView then checks the type and
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.value_btn, "field 'valueBtn' and method 'valueBtn'");
    target.valueBtn = Utils.castView(view, R.id.value_btn, "field 'valueBtn'", Button.class);
    valueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.valueBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandTimePickerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icoIv = null;
    target.nameTv = null;
    target.valueBtn = null;

    // The listener is cleared through the binding's own reference, because target.valueBtn was
    // already nulled above.
    valueBtnView.setOnClickListener(null);
    valueBtnView = null;
  }
}
