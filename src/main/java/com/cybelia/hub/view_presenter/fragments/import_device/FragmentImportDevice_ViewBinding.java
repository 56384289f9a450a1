/*
 * Connects three views of a FragmentImportDevice layout to its fields through ButterKnife, and
 * nulls them again on unbind so the fragment stops holding the views.
 */
package com.cybelia.hub.view_presenter.fragments.import_device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cybelia.hub.R;

public class FragmentImportDevice_ViewBinding implements Unbinder {
  private FragmentImportDevice target;

  @UiThread
  public FragmentImportDevice_ViewBinding(FragmentImportDevice target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'progressBar'", CircularProgressIndicator.class);
    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.success_icon, "field 'resultIcon'", ImageView.class);
    target.progressMessageTv = Utils.findRequiredViewAsType(source, R.id.progress_message_tv, "field 'progressMessageTv'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentImportDevice target = this.target;
    // Unbinding is allowed only once, because the first call nulls target and a second call then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.resultIcon = null;
    target.progressMessageTv = null;
  }
}
