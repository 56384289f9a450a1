/*
 * Attaches the two views of a pager-tab row to an AdapterPagerTabs.TabVH. The constructor finds
 * the tab name text view and the tab icon image view by id inside the row and stores them on the
 * holder. unbind nulls both fields and the target.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterPagerTabs$TabVH_ViewBinding implements Unbinder {
  private AdapterPagerTabs.TabVH target;

  @UiThread
  public AdapterPagerTabs$TabVH_ViewBinding(AdapterPagerTabs.TabVH target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'nameTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.tab_icon_iv, "field 'iconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPagerTabs.TabVH target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.iconIv = null;
  }
}
