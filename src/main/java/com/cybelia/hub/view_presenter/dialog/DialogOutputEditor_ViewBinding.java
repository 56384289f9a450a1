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

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public class DialogOutputEditor_ViewBinding implements Unbinder {
  private DialogOutputEditor target;

  private View cancelBtnView;

  private View saveBtnView;

  @UiThread
  public DialogOutputEditor_ViewBinding(final DialogOutputEditor target, View source) {
    this.target = target;

    View view;
    target.iconGv = Utils.findRequiredViewAsType(source, R.id.icon_gv, "field 'iconGv'", GridView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.hideCb = Utils.findRequiredViewAsType(source, R.id.hide_cb, "field 'hideCb'", CheckBox.class);
    target.typeChoice = Utils.findRequiredViewAsType(source, R.id.output_type_choice, "field 'typeChoice'", ChipGroup.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancelClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'saveClick'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOutputEditor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconGv = null;
    target.nameEt = null;
    target.hideCb = null;
    target.typeChoice = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
