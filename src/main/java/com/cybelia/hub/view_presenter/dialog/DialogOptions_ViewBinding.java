/*
 * Binds a DialogOptions to its layout by storing the container that the option buttons are added
 * to. unbind clears that field and may be called only once.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class DialogOptions_ViewBinding implements Unbinder {
  private DialogOptions target;

  @UiThread
  public DialogOptions_ViewBinding(DialogOptions target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no LinearLayout with this id.
    target.listLL = Utils.findRequiredViewAsType(source, R.id.list, "field 'listLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOptions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLL = null;
  }
}
