/*
 * ButterKnife binding for ActivityConfig. The constructor looks up nine views by id under a source
 * view and assigns them to the activity's @BindView fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the source, so it must run after
 * setContentView. findRequiredViewAsType throws an exception naming the field when an id is
 * missing or has the wrong view type.
 */
package com.cybelia.hub.view_presenter.activities.device_config;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;

public class ActivityConfig_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live, and set to null by unbind.
   */
  private ActivityConfig target;

  @UiThread
  public ActivityConfig_ViewBinding(ActivityConfig target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityConfig_ViewBinding(ActivityConfig target, View source) {
    this.target = target;

    // Each lookup casts the view to the given class, so the layout's view types must match the
    // field types.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.descriptionSection = Utils.findRequiredViewAsType(source, R.id.description_section, "field 'descriptionSection'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.configurationRv = Utils.findRequiredViewAsType(source, R.id.configuration_rv, "field 'configurationRv'", RecyclerView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refreshBtn'", ImageButton.class);
    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'resetBtn'", ImageButton.class);
    target.configIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'configIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityConfig target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbind has run.
    target.appbarlayout = null;
    target.descriptionSection = null;
    target.titleTv = null;
    target.descTv = null;
    target.configurationRv = null;
    target.submitBtn = null;
    target.refreshBtn = null;
    target.resetBtn = null;
    target.configIconIv = null;
  }
}
