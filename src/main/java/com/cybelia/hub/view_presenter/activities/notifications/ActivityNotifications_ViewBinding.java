/*
 * Connects ActivityNotifications to its layout when ButterKnife.bind runs. It looks up the
 * RecyclerView and the empty-message TextView into the activity's fields, then attaches debounced
 * click listeners to three buttons that call onBackClick, onMarkAllAsReadClick and
 * onDeleteAllClick. unbind reverses all of this and may be called only once.
 */
package com.cybelia.hub.view_presenter.activities.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class ActivityNotifications_ViewBinding implements Unbinder {
  private ActivityNotifications target;

  private View backBtnView;

  private View markAsReadBtnView;

  private View deleteAllBtnView;

  @UiThread
  public ActivityNotifications_ViewBinding(ActivityNotifications target) {
    // The window's decor view is used as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityNotifications_ViewBinding(final ActivityNotifications target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.notificationRv = Utils.findRequiredViewAsType(source, R.id.notification_rv, "field 'notificationRv'", RecyclerView.class);
    target.noNotifMsg = Utils.findRequiredViewAsType(source, R.id.no_notif_tv, "field 'noNotifMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    backBtnView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous click has
    // been handled, so one tap cannot call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_read_btn, "method 'onMarkAllAsReadClick'");
    markAsReadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMarkAllAsReadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_btn, "method 'onDeleteAllClick'");
    deleteAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityNotifications target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRv = null;
    target.noNotifMsg = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    markAsReadBtnView.setOnClickListener(null);
    markAsReadBtnView = null;
    deleteAllBtnView.setOnClickListener(null);
    deleteAllBtnView = null;
  }
}
