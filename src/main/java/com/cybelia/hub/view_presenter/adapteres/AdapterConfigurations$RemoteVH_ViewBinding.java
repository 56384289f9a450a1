/*
 * Binds the add and remove buttons of a remote row, both as holder fields and as click targets, on
 * top of the shared views from the parent binding. Unbind clears the fields, detaches both
 * listeners and then lets the parent clear the shared views.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterConfigurations$RemoteVH_ViewBinding extends AdapterConfigurations$FieldViewHolder_ViewBinding {
  private AdapterConfigurations.RemoteVH target;

  private View addRemoteBtnView;

  private View removeRemoteBtnView;

  @UiThread
  public AdapterConfigurations$RemoteVH_ViewBinding(final AdapterConfigurations.RemoteVH target,
                                                    View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error text names both.
    // castView then checks the type: ImageButton here and Button for the remove button below.
    view = Utils.findRequiredView(source, R.id.add_remote_btn, "field 'addBtn' and method 'addRemoteBtnClick'");
    target.addBtn = Utils.castView(view, R.id.add_remote_btn, "field 'addBtn'", ImageButton.class);
    // Kept apart from target.addBtn so that unbind can still remove the listener after the holder
    // fields are nulled.
    addRemoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoteBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_remote_btn, "field 'removeBtn' and method 'removeRemoteBtnClick'");
    target.removeBtn = Utils.castView(view, R.id.remove_remote_btn, "field 'removeBtn'", Button.class);
    removeRemoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeRemoteBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdapterConfigurations.RemoteVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.removeBtn = null;

    addRemoteBtnView.setOnClickListener(null);
    addRemoteBtnView = null;
    removeRemoteBtnView.setOnClickListener(null);
    removeRemoteBtnView = null;

    super.unbind();
  }
}
