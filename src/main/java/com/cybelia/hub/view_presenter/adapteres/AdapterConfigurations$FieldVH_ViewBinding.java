/*
 * Binds the value text view of a plain field row in addition to the shared name, description and
 * icon views bound by the parent class.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterConfigurations$FieldVH_ViewBinding extends AdapterConfigurations$FieldViewHolder_ViewBinding {
  private AdapterConfigurations.FieldVH target;

  @UiThread
  public AdapterConfigurations$FieldVH_ViewBinding(AdapterConfigurations.FieldVH target,
                                                   View source) {
    // The parent constructor binds name_tv, desc_tv and icon_iv from the same source view before
    // value_tv is bound here.
    super(target, source);

    this.target = target;

    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterConfigurations.FieldVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueTv = null;

    super.unbind();
  }
}
