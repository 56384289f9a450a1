package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class DialogSimpleCommand_ViewBinding implements Unbinder {
  private DialogSimpleCommand target;

  private View closeBtnView;

  private View saveBtnView;

  @UiThread
  public DialogSimpleCommand_ViewBinding(final DialogSimpleCommand target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseClick'");
    target.closeBtn = view;
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onSaveClick'");
    target.saveBtn = view;
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    target.commandEt = Utils.findRequiredViewAsType(source, R.id.command_et, "field 'commandEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSimpleCommand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.saveBtn = null;
    target.commandEt = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
