/*
 * ButterKnife binding for the share screen: finds each view by id in the layout, assigns it to the
 * activity's fields, and routes share button clicks to onSaveFileClick. unbind reverses this by
 * clearing the fields and removing the click listener, and may run only once.
 */
package com.cybelia.hub.view_presenter.activities.share_device;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class ActivityShareDevice_ViewBinding implements Unbinder {
  private ActivityShareDevice target;

  private View shareBtnView;

  @UiThread
  public ActivityShareDevice_ViewBinding(ActivityShareDevice target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityShareDevice_ViewBinding(final ActivityShareDevice target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails at bind time, not later.
    target.deviceSettingsCkb = Utils.findRequiredViewAsType(source, R.id.device_settings_ckb, "field 'deviceSettingsCkb'", CheckBox.class);
    target.mainTabsCkb = Utils.findRequiredViewAsType(source, R.id.main_tabs_ckb, "field 'mainTabsCkb'", CheckBox.class);
    target.customTabsCkb = Utils.findRequiredViewAsType(source, R.id.custom_tabs_ckb, "field 'customTabsCkb'", CheckBox.class);
    target.configurationsCkb = Utils.findRequiredViewAsType(source, R.id.configurations_ckb, "field 'configurationsCkb'", CheckBox.class);
    target.filenameEt = Utils.findRequiredViewAsType(source, R.id.filename_et, "field 'filenameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onSaveFileClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    // The debouncing listener keeps rapid repeat taps from starting several saves at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveFileClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityShareDevice target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceSettingsCkb = null;
    target.mainTabsCkb = null;
    target.customTabsCkb = null;
    target.configurationsCkb = null;
    target.filenameEt = null;
    target.shareBtn = null;
    target.progressBar = null;

    // Removing the listener drops the button's reference to the activity through the click
    // callback.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
