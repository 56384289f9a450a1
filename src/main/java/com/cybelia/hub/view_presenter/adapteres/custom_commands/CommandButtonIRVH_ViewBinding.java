/*
 * ButterKnife binding for CommandButtonIRVH. It finds each required view by id, casts it to the
 * field type, and attaches listeners that call the holder's handlers. unbind clears the fields and
 * listeners and can run only once.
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

public class CommandButtonIRVH_ViewBinding implements Unbinder {
  private CommandButtonIRVH target;

  private View statusView;

  private View buttonView;

  @UiThread
  public CommandButtonIRVH_ViewBinding(final CommandButtonIRVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method. The
    // view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.status, "field 'statusIv' and method 'onRefreshClick'");
    target.statusIv = Utils.castView(view, R.id.status, "field 'statusIv'", ImageView.class);
    statusView = view;
    // Returning true consumes the long press, so it does not also count as a click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onRefreshClick();
        return true;
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'ButtonIv' and method 'onButtonClick'");
    target.ButtonIv = Utils.castView(view, R.id.button, "field 'ButtonIv'", ImageButton.class);
    buttonView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandButtonIRVH target = this.target;
    // Nulling the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIv = null;
    target.nameTv = null;
    target.ButtonIv = null;

    // Removing the listeners drops the views' references to the holder.
    statusView.setOnLongClickListener(null);
    statusView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
