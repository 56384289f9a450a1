/*
 * Connects ActivityControl to its layout. The constructor looks up each required view by id,
 * stores typed references in the activity's fields and attaches click listeners that forward to
 * the activity's handler methods. Some handlers are shared: a settings row and its switch (TCP,
 * realtime, show-hidden) both trigger the same method. Every clickable view is also kept in a
 * field here so unbind can detach its listener. unbind nulls the activity's fields and the
 * listeners, and it rejects any later call.
 */
package com.cybelia.hub.view_presenter.activities.device_control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cybelia.hub.R;

public class ActivityControl_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private ActivityControl target;

  /**
   * These fields hold views only so unbind can remove their listeners. Several of them, such as
   * menu_btn, have no matching field in the activity.
   */
  private View menuTcpClick;

  private View menuTcpSwClick;

  private View menuRealtimeSwClick;

  private View menuShowHiddenSwClick;

  private View menuRefreshDelayClick;

  private View submitBtnClick;

  private View menuShowHiddenClick;

  private View menuBtnClick;

  private View menuConfigureDeviceClick;

  private View menuEditTabsClick;

  private View menuRealtimeClick;

  private View menuAboutDeviceClick;

  @UiThread
  public ActivityControl_ViewBinding(ActivityControl target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityControl_ViewBinding(final ActivityControl target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException if the id is absent
    // from source. The quoted description names the field or method in that message.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", FrameLayout.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'deviceNameTv'", TextView.class);
    // This view is both a field and a click target: it is looked up once, cast to its field type,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.menu_tcp, "field 'menuTcp' and method 'menuTCP'");
    target.menuTcp = Utils.castView(view, R.id.menu_tcp, "field 'menuTcp'", FrameLayout.class);
    menuTcpClick = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // finished with the first, so a double tap does not run menuTCP twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuTCP();
      }
    });
    // The switch and its row, menu_tcp, both call menuTCP, so tapping either one runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.menu_tcp_sw, "field 'menuTcpSw' and method 'menuTCP'");
    target.menuTcpSw = Utils.castView(view, R.id.menu_tcp_sw, "field 'menuTcpSw'", SwitchCompat.class);
    menuTcpSwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuTCP();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_realtime_sw, "field 'menuRealtimeSw' and method 'menuRealtime'");
    target.menuRealtimeSw = Utils.castView(view, R.id.menu_realtime_sw, "field 'menuRealtimeSw'", SwitchCompat.class);
    menuRealtimeSwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuRealtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_show_hidden_sw, "field 'menuShowHiddenSw' and method 'onShowHiddenClick'");
    target.menuShowHiddenSw = Utils.castView(view, R.id.menu_show_hidden_sw, "field 'menuShowHiddenSw'", SwitchCompat.class);
    menuShowHiddenSwClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowHiddenClick();
      }
    });
    target.menuRefreshDelayTv = Utils.findRequiredViewAsType(source, R.id.menu_refresh_delay_tv, "field 'menuRefreshDelayTv'", TextView.class);
    // The id menu_refresh_delay is stored in the field menuAutoRefresh; search by id when tracing
    // this row.
    view = Utils.findRequiredView(source, R.id.menu_refresh_delay, "field 'menuAutoRefresh' and method 'menuRefreshDelay'");
    target.menuAutoRefresh = Utils.castView(view, R.id.menu_refresh_delay, "field 'menuAutoRefresh'", FrameLayout.class);
    menuRefreshDelayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuRefreshDelay();
      }
    });
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'submitClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", ImageButton.class);
    submitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
    // From here on, views are bound only for clicks. The activity gets no field for them, so only
    // this binding keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.menu_show_hidden, "method 'onShowHiddenClick'");
    menuShowHiddenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowHiddenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_btn, "method 'menuClick'");
    menuBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_configure_device, "method 'menuConfigureDevice'");
    menuConfigureDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuConfigureDevice();
      }
    });
    // The edit-tabs entry calls menuAddWidget.
    view = Utils.findRequiredView(source, R.id.menu_edit_tabs, "method 'menuAddWidget'");
    menuEditTabsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuAddWidget();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_realtime, "method 'menuRealtime'");
    menuRealtimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuRealtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about_device, "method 'menuAboutDevice'");
    menuAboutDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuAboutDevice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityControl target = this.target;
    // Reading and clearing target first makes a second call fail fast, before it reaches the
    // already nulled click fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.dropDownMenu = null;
    target.deviceNameTv = null;
    target.menuTcp = null;
    target.menuTcpSw = null;
    target.menuRealtimeSw = null;
    target.menuShowHiddenSw = null;
    target.menuRefreshDelayTv = null;
    target.menuAutoRefresh = null;
    target.statusIv = null;
    target.tabLayout = null;
    target.submitBtn = null;

    // Each listener captures the activity through target, so it is detached before the view field
    // is cleared.
    menuTcpClick.setOnClickListener(null);
    menuTcpClick = null;
    menuTcpSwClick.setOnClickListener(null);
    menuTcpSwClick = null;
    menuRealtimeSwClick.setOnClickListener(null);
    menuRealtimeSwClick = null;
    menuShowHiddenSwClick.setOnClickListener(null);
    menuShowHiddenSwClick = null;
    menuRefreshDelayClick.setOnClickListener(null);
    menuRefreshDelayClick = null;
    submitBtnClick.setOnClickListener(null);
    submitBtnClick = null;
    menuShowHiddenClick.setOnClickListener(null);
    menuShowHiddenClick = null;
    menuBtnClick.setOnClickListener(null);
    menuBtnClick = null;
    menuConfigureDeviceClick.setOnClickListener(null);
    menuConfigureDeviceClick = null;
    menuEditTabsClick.setOnClickListener(null);
    menuEditTabsClick = null;
    menuRealtimeClick.setOnClickListener(null);
    menuRealtimeClick = null;
    menuAboutDeviceClick.setOnClickListener(null);
    menuAboutDeviceClick = null;
  }
}
