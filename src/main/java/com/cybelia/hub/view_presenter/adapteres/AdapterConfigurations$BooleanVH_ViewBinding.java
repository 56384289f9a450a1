/*
 * Binds the checkbox of a boolean row holder on top of the name, description and icon views the
 * parent binding already fills in. Unbind clears the checkbox and then hands over to the parent.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterConfigurations$BooleanVH_ViewBinding extends AdapterConfigurations$FieldViewHolder_ViewBinding {
  private AdapterConfigurations.BooleanVH target;

  @UiThread
  public AdapterConfigurations$BooleanVH_ViewBinding(AdapterConfigurations.BooleanVH target,
                                                     View source) {
    super(target, source);

    this.target = target;

    // Fails with an error naming the field if the layout lacks bool_value_cb or it is not a
    // CheckBox.
    target.boolValueCb = Utils.findRequiredViewAsType(source, R.id.bool_value_cb, "field 'boolValueCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AdapterConfigurations.BooleanVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boolValueCb = null;

    super.unbind();
  }
}
