/*
 * Binds the forms container and the close and save buttons of a CommandWizard view. Clicks on the
 * buttons are sent to the wizard's onCloseClick and onSaveBtn. unbind detaches these listeners and
 * clears the field.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public final class CommandWizard_ViewBinding implements Unbinder {
  private CommandWizard target;

  /**
   * The button views are kept only so that unbind can remove their listeners later.
   */
  private View closeBtn;

  private View saveBtn;

  @UiThread
  public CommandWizard_ViewBinding(final CommandWizard target, View source) {
    this.target = target;

    View view;
    target.formsL = Utils.findRequiredViewAsType(source, R.id.forms_linearlayout, "field 'formsL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
    closeBtn = view;
    // The debouncing listener suppresses rapid repeat clicks, so one burst of taps does not run
    // the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveBtn'");
    saveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    CommandWizard target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formsL = null;

    // Listeners are removed because each anonymous listener captures target, and the views would
    // otherwise keep the wizard reachable.
    closeBtn.setOnClickListener(null);
    closeBtn = null;
    saveBtn.setOnClickListener(null);
    saveBtn = null;
  }
}
