/*
 * Binds the single title view of a header row into the holder and clears it on unbind.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterConfigurations$HeaderVH_ViewBinding implements Unbinder {
  private AdapterConfigurations.HeaderVH target;

  @UiThread
  public AdapterConfigurations$HeaderVH_ViewBinding(AdapterConfigurations.HeaderVH target, View source) {
    this.target = target;

    // The view with id title_tv is stored in the field named nameTv, so a rename needs both the
    // layout and the holder checked.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    AdapterConfigurations.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
