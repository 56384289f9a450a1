/*
 * Binds a DialogIconNamePicker to its layout. It finds the name field, the icon grid and the
 * checkbox and stores them in the dialog's fields, and it sends taps on the save and cancel
 * buttons to saveClick and cancelClick. unbind nulls those fields and detaches both listeners, and
 * it can run only once.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class DialogIconNamePicker_ViewBinding implements Unbinder {
  private DialogIconNamePicker target;

  private View saveBtnView;

  private View cancelBtnView;

  @UiThread
  public DialogIconNamePicker_ViewBinding(final DialogIconNamePicker target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the view is missing or has the wrong type,
    // so a layout mismatch surfaces at bind time.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.iconGv = Utils.findRequiredViewAsType(source, R.id.icon_gv, "field 'iconGv'", GridView.class);
    target.hideCb = Utils.findRequiredViewAsType(source, R.id.hide_cb, "field 'hideCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveClick'");
    saveBtnView = view;
    // Debounced, so rapid repeated taps do not each call saveClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogIconNamePicker target = this.target;
    // target is nulled on the next line, so this check rejects any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.iconGv = null;
    target.hideCb = null;

    // Detaching the listeners keeps later taps from reaching a dialog whose view fields are now
    // null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
