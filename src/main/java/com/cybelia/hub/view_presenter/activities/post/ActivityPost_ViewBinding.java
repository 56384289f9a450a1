/*
 * Connects ActivityPost to its views for ButterKnife: the constructor finds content_wv under the
 * given root, by default the window's decor view, and stores it in contentWv; unbind clears that
 * field and the stored target again.
 */
package com.cybelia.hub.view_presenter.activities.post;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class ActivityPost_ViewBinding implements Unbinder {
  private ActivityPost target;

  @UiThread
  public ActivityPost_ViewBinding(ActivityPost target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPost_ViewBinding(ActivityPost target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a WebView, naming the field in the message.
    target.contentWv = Utils.findRequiredViewAsType(source, R.id.content_wv, "field 'contentWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPost target = this.target;
    // Rejects a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWv = null;
  }
}
