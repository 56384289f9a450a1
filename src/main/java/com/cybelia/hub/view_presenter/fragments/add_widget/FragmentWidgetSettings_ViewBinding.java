/*
 * Connects FragmentWidgetSettings to its inflated layout. The constructor looks up each view by id
 * in the given root, stores it in the matching fragment field, and attaches click listeners that
 * call the fragment's three click handlers. unbind reverses this: it nulls the fields, removes the
 * listeners and drops its own references, and it may run only once per binding. The fragment calls
 * ButterKnife.bind in onViewCreated, so the fields are usable only after that point.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.ButtonGroup;

public class FragmentWidgetSettings_ViewBinding implements Unbinder {
  private FragmentWidgetSettings target;

  /**
   * Views are kept here only so unbind can detach their listeners later.
   */
  private View virtualRemoteButtonView;

  private View setCmdWizardButtonView;

  private View resetCmdWizardButtonView;

  @UiThread
  public FragmentWidgetSettings_ViewBinding(final FragmentWidgetSettings target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type; the quoted text
    // names the field in that error.
    target.setCommandHolder = Utils.findRequiredViewAsType(source, R.id.set_command_holder, "field 'setCommandHolder'", FrameLayout.class);
    target.setCommandEt = Utils.findRequiredViewAsType(source, R.id.set_command_et, "field 'setCommandEt'", EditText.class);
    target.resetCommandHolder = Utils.findRequiredViewAsType(source, R.id.reset_command_holder, "field 'resetCommandHolder'", FrameLayout.class);
    target.resetCommandEt = Utils.findRequiredViewAsType(source, R.id.reset_command_et, "field 'resetCommandEt'", EditText.class);
    target.refreshCommandHolder = Utils.findRequiredViewAsType(source, R.id.refresh_command_holder, "field 'refreshCommandHolder'", FrameLayout.class);
    target.refreshCommandEt = Utils.findRequiredViewAsType(source, R.id.refresh_command_et, "field 'refreshCommandEt'", EditText.class);
    target.minHolder = Utils.findRequiredViewAsType(source, R.id.min_holder, "field 'minHolder'", FrameLayout.class);
    target.minEt = Utils.findRequiredViewAsType(source, R.id.min_et, "field 'minEt'", EditText.class);
    target.maxHolder = Utils.findRequiredViewAsType(source, R.id.max_holder, "field 'maxHolder'", FrameLayout.class);
    target.maxEt = Utils.findRequiredViewAsType(source, R.id.max_et, "field 'maxEt'", EditText.class);
    target.remoteBtnGpHolder = Utils.findRequiredViewAsType(source, R.id.remote_btn_gp_holder, "field 'remoteBtnGpHolder'", LinearLayout.class);
    target.remoteBtnGp = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'remoteBtnGp'", ButtonGroup.class);
    // The virtual remote button is both a field and a click target, so it is found once and then
    // cast, and the description covers both uses.
    view = Utils.findRequiredView(source, R.id.virtual_remote_btn, "field 'virtualRemoteBtn' and method 'onVirtualRemoteButtonClick'");
    target.virtualRemoteBtn = Utils.castView(view, R.id.virtual_remote_btn, "field 'virtualRemoteBtn'", AppCompatButton.class);
    virtualRemoteButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVirtualRemoteButtonClick();
      }
    });
    // The two wizard buttons have no fields and are bound only for their click handlers.
    view = Utils.findRequiredView(source, R.id.set_cmd_wizard_btn, "method 'onSetCmdWizardBtnClick'");
    setCmdWizardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCmdWizardBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_cmd_wizard_btn, "method 'onResetCmdWizardBtnClick'");
    resetCmdWizardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetCmdWizardBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWidgetSettings target = this.target;
    // Clearing target first makes a second unbind call fail here instead of dereferencing views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setCommandHolder = null;
    target.setCommandEt = null;
    target.resetCommandHolder = null;
    target.resetCommandEt = null;
    target.refreshCommandHolder = null;
    target.refreshCommandEt = null;
    target.minHolder = null;
    target.minEt = null;
    target.maxHolder = null;
    target.maxEt = null;
    target.remoteBtnGpHolder = null;
    target.remoteBtnGp = null;
    target.virtualRemoteBtn = null;

    // Removing the listeners breaks the link from the views back to the fragment through the
    // anonymous listener classes.
    virtualRemoteButtonView.setOnClickListener(null);
    virtualRemoteButtonView = null;
    setCmdWizardButtonView.setOnClickListener(null);
    setCmdWizardButtonView = null;
    resetCmdWizardButtonView.setOnClickListener(null);
    resetCmdWizardButtonView = null;
  }
}
