/*
 * Binds an ActivityHome to its views. The constructor finds each required view by id, casts it,
 * and stores twelve of them in activity fields. Seven views get debounced click listeners that
 * call the matching activity handler. Those seven are also held here, so unbind can detach their
 * listeners after it clears the activity's view fields. A binding unbinds once; a second call
 * throws.
 */
package com.cybelia.hub.view_presenter.activities.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;

public class ActivityHome_ViewBinding implements Unbinder {
  private ActivityHome target;

  /**
   * Clickable views are kept here because unbind needs them after the activity's fields are
   * nulled, and notification_btn has no activity field at all.
   */
  private View selectDeviceBtnView;

  private View connectionBtnView;

  private View viewAllNotifBtnView;

  private View notifMenuView;

  private View refreshBtnView;

  private View backBtnView;

  private View notificationBtnView;

  @UiThread
  public ActivityHome_ViewBinding(ActivityHome target) {
    // The decor view is the search root, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHome_ViewBinding(final ActivityHome target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming both the field and the
    // method so the mismatched layout entry is easy to find.
    view = Utils.findRequiredView(source, R.id.select_device_btn, "field 'selectDeviceBtn' and method 'onSelectDeviceClick'");
    // castView checks the view really is a LinearLayout and throws with the field name if it is
    // not. The same view also receives the click listener below.
    target.selectDeviceBtn = Utils.castView(view, R.id.select_device_btn, "field 'selectDeviceBtn'", LinearLayout.class);
    selectDeviceBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap runs onSelectDeviceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDeviceClick();
      }
    });
    target.toolbarActionBtngp = Utils.findRequiredViewAsType(source, R.id.toolbar_action_btngp, "field 'toolbarActionBtngp'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bottomNavbar = Utils.findRequiredViewAsType(source, R.id.bottom_navbar, "field 'bottomNavbar'", BaseNavigationLayout.class);
    view = Utils.findRequiredView(source, R.id.connection_btn, "field 'connectionBtn' and method 'onConnectionClicked'");
    target.connectionBtn = Utils.castView(view, R.id.connection_btn, "field 'connectionBtn'", ImageButton.class);
    connectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectionClicked();
      }
    });
    target.notifBadgeTv = Utils.findRequiredViewAsType(source, R.id.notification_badge_tv, "field 'notifBadgeTv'", TextView.class);
    target.notificationRv = Utils.findRequiredViewAsType(source, R.id.notification_rv, "field 'notificationRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_all_notif_btn, "field 'viewAllNotifBtn' and method 'onViewAllNotificationClick'");
    target.viewAllNotifBtn = Utils.castView(view, R.id.view_all_notif_btn, "field 'viewAllNotifBtn'", Button.class);
    viewAllNotifBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllNotificationClick();
      }
    });
    // The view with id notif_bg is stored as notifMenu, and a tap on that background calls
    // onNotificationBgClick.
    view = Utils.findRequiredView(source, R.id.notif_bg, "field 'notifMenu' and method 'onNotificationBgClick'");
    target.notifMenu = Utils.castView(view, R.id.notif_bg, "field 'notifMenu'", FrameLayout.class);
    notifMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationBgClick();
      }
    });
    target.noNotifMsg = Utils.findRequiredViewAsType(source, R.id.no_notif_tv, "field 'noNotifMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refreshBtn' and method 'onRefreshClicked'");
    target.refreshBtn = Utils.castView(view, R.id.refresh_btn, "field 'refreshBtn'", ImageButton.class);
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Only a listener is bound here; the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.notification_btn, "method 'onNotificationClicked'");
    notificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHome target = this.target;
    // target is cleared first, so a repeated unbind throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code that reads these view fields sees null.
    target.selectDeviceBtn = null;
    target.toolbarActionBtngp = null;
    target.titleTv = null;
    target.bottomNavbar = null;
    target.connectionBtn = null;
    target.notifBadgeTv = null;
    target.notificationRv = null;
    target.viewAllNotifBtn = null;
    target.notifMenu = null;
    target.noNotifMsg = null;
    target.refreshBtn = null;
    target.backBtn = null;

    // Each listener captured the activity, so removing it cuts the view's link to the activity.
    // Nulling the local reference then drops this binding's hold on the view.
    selectDeviceBtnView.setOnClickListener(null);
    selectDeviceBtnView = null;
    connectionBtnView.setOnClickListener(null);
    connectionBtnView = null;
    viewAllNotifBtnView.setOnClickListener(null);
    viewAllNotifBtnView = null;
    notifMenuView.setOnClickListener(null);
    notifMenuView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    notificationBtnView.setOnClickListener(null);
    notificationBtnView = null;
  }
}
