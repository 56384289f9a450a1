/*
 * Connects the two text fields and the contact button of AddDeviceSmsVH to views found by id,
 * routes button clicks to onChooseContactClick, and undoes both on unbind.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;

public class AddDeviceSmsVH_ViewBinding implements Unbinder {
  private AddDeviceSmsVH target;

  private View view7f0a00b4;

  @UiThread
  public AddDeviceSmsVH_ViewBinding(final AddDeviceSmsVH target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", MaterialEditText.class);
    target.simNumberEt = Utils.findRequiredViewAsType(source, R.id.sim_number_et, "field 'simNumberEt'", MaterialEditText.class);
    View view;
    // One lookup serves both the field and the click method, so a missing view names both in its
    // error.
    view = Utils.findRequiredView(source, R.id.choose_contact_btn, "field 'chooseContactBtn' and method 'onChooseContactClick'");
    target.chooseContactBtn = Utils.castView(view, R.id.choose_contact_btn, "field 'chooseContactBtn'", ImageButton.class);
    // The button is kept in view7f0a00b4 so unbind can remove its click listener later.
    view7f0a00b4 = view;
    // DebouncingOnClickListener is meant to ignore repeated clicks that come in quick succession,
    // so rapid taps open the chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseContactClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceSmsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.simNumberEt = null;
    target.chooseContactBtn = null;

    // Removing the listener stops later clicks from reaching the released holder.
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
