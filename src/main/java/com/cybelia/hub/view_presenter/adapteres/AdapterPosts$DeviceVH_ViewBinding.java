/*
 * Attaches the cover image, title and excerpt views of a post row to an AdapterPosts.DeviceVH. The
 * constructor finds each view by id inside the row and stores it on the holder. unbind nulls all
 * three fields and the target.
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

public class AdapterPosts$DeviceVH_ViewBinding implements Unbinder {
  private AdapterPosts.DeviceVH target;

  @UiThread
  public AdapterPosts$DeviceVH_ViewBinding(AdapterPosts.DeviceVH target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.excerptTv = Utils.findRequiredViewAsType(source, R.id.excerpt_tv, "field 'excerptTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPosts.DeviceVH target = this.target;
    // Once the target has been cleared, any further unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.nameTv = null;
    target.excerptTv = null;
  }
}
