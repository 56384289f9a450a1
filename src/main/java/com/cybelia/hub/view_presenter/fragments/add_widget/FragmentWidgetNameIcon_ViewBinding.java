/*
 * Assigns the name-and-icon fragment's grid and text field from the inflated layout by id, and
 * sets both back to null on unbind.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentWidgetNameIcon_ViewBinding implements Unbinder {
  private FragmentWidgetNameIcon target;

  @UiThread
  public FragmentWidgetNameIcon_ViewBinding(FragmentWidgetNameIcon target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException naming the field, at
    // bind time.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.icon_gv, "field 'gridView'", GridView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWidgetNameIcon target = this.target;
    // this.target is null after the first unbind, so a repeated call throws here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.nameEt = null;
  }
}
