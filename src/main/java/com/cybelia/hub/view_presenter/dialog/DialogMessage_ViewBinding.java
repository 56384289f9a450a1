/*
 * Binds a DialogMessage to its layout. It stores the text view and confirm button in the dialog
 * and sends debounced taps on that button to onYesClicked. unbind clears both fields and the
 * listener, and only once.
 */
package com.cybelia.hub.view_presenter.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class DialogMessage_ViewBinding implements Unbinder {
  private DialogMessage target;

  private View yesBtnView;

  @UiThread
  public DialogMessage_ViewBinding(final DialogMessage target, View source) {
    this.target = target;

    View view;
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    // One lookup serves both the yesBtn field and the click listener; castView then checks that
    // the view really is a Button.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onYesClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", Button.class);
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onYesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMessage target = this.target;
    // A repeated unbind fails here, because target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.yesBtn = null;

    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
  }
}
