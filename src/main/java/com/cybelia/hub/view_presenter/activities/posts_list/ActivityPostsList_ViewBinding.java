/*
 * ButterKnife binding for ActivityPostsList: the constructor finds refresh_layout and posts_rv
 * under the given root, by default the window's decor view, and assigns them to refreshLayout and
 * postsRv; unbind nulls both fields and the stored target.
 */
package com.cybelia.hub.view_presenter.activities.posts_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class ActivityPostsList_ViewBinding implements Unbinder {
  private ActivityPostsList target;

  @UiThread
  public ActivityPostsList_ViewBinding(ActivityPostsList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPostsList_ViewBinding(ActivityPostsList target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so a layout without
    // these views fails at bind time rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.postsRv = Utils.findRequiredViewAsType(source, R.id.posts_rv, "field 'postsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPostsList target = this.target;
    // Guards against unbinding twice, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.postsRv = null;
  }
}
