/*
 * Connects the action button of an ActionButtonVH row, on top of the name, description and icon
 * views that the parent binding already sets up. The constructor looks up R.id.action_btn in the
 * row view, and unbind clears that reference before handing over to the parent.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterConfigurations$ActionButtonVH_ViewBinding extends AdapterConfigurations$FieldViewHolder_ViewBinding {
  private AdapterConfigurations.ActionButtonVH target;

  @UiThread
  public AdapterConfigurations$ActionButtonVH_ViewBinding(AdapterConfigurations.ActionButtonVH target,
      View source) {
    super(target, source);

    this.target = target;

    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AdapterConfigurations.ActionButtonVH target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBtn = null;

    super.unbind();
  }
}
