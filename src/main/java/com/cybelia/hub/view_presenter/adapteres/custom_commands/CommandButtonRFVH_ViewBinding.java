/*
 * ButterKnife binding for CommandButtonRFVH. It resolves the four views by id and attaches click
 * listeners to the button and the learn button. unbind nulls the fields, detaches those listeners
 * and may run only once.
 */
package com.cybelia.hub.view_presenter.adapteres.custom_commands;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class CommandButtonRFVH_ViewBinding implements Unbinder {
  private CommandButtonRFVH target;

  private View buttonView;

  private View learnView;

  @UiThread
  public CommandButtonRFVH_ViewBinding(final CommandButtonRFVH target, View source) {
    this.target = target;

    View view;
    // The status and name views have no handlers, so they are only looked up and cast. A missing
    // id throws during binding.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'ButtonIv' and method 'onButtonClick'");
    target.ButtonIv = Utils.castView(view, R.id.button, "field 'ButtonIv'", ImageButton.class);
    buttonView = view;
    // The debouncing listener suppresses rapid repeat taps before calling onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_menu_learn, "field 'learnBtn' and method 'onRefreshClick'");
    target.learnBtn = Utils.castView(view, R.id.item_menu_learn, "field 'learnBtn'", ImageButton.class);
    learnView = view;
    // The learn button gets its own debouncing listener, which routes to onRefreshClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandButtonRFVH target = this.target;
    // A second unbind throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIv = null;
    target.nameTv = null;
    target.ButtonIv = null;
    target.learnBtn = null;

    // Both listeners are detached so the views stop referencing the holder.
    buttonView.setOnClickListener(null);
    buttonView = null;
    learnView.setOnClickListener(null);
    learnView = null;
  }
}
