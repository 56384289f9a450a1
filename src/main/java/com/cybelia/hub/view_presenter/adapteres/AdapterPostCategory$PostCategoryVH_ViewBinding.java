/*
 * Attaches the title and description text views of a post-category row to an
 * AdapterPostCategory.PostCategoryVH. The constructor finds both views by id inside the row and
 * stores them on the holder. unbind clears both fields and drops the target.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterPostCategory$PostCategoryVH_ViewBinding implements Unbinder {
  private AdapterPostCategory.PostCategoryVH target;

  @UiThread
  public AdapterPostCategory$PostCategoryVH_ViewBinding(AdapterPostCategory.PostCategoryVH target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPostCategory.PostCategoryVH target = this.target;
    // unbind can run once per binding; a second call throws, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.descriptionTv = null;
  }
}
