/*
 * Adds a Material ChipGroup to the name, description and icon views bound by the parent binding.
 * Unbind clears the group first and then calls the parent to clear the shared views.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public class AdapterConfigurations$MultiCommandVH_ViewBinding
    extends AdapterConfigurations$FieldViewHolder_ViewBinding {
  private AdapterConfigurations.MultiCommandVH target;

  @UiThread
  public AdapterConfigurations$MultiCommandVH_ViewBinding(AdapterConfigurations.MultiCommandVH target,
                                                          View source) {
    super(target, source);

    this.target = target;

    // Requires nlc_chip_group in the row layout to be a ChipGroup, and fails with an error naming
    // the field otherwise.
    target.nlcChipGroup = Utils.findRequiredViewAsType(source, R.id.nlc_chip_group, "field 'nlcChipGroup'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    AdapterConfigurations.MultiCommandVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nlcChipGroup = null;

    super.unbind();
  }
}
