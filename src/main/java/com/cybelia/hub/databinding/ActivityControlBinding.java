/*
 * Holds typed references to the views of the activity_control layout, so callers need not search
 * for them by ID again. A caller either inflates the layout with one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up twenty-two
 * child views by ID in a fixed order. It either builds the holder from all of them or throws an
 * exception naming the first ID it could not find, so a returned instance never holds a null view.
 * The root view is handed out through getRoot.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.cybelia.hub.R;

public final class ActivityControlBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind casts the view it is given to
   * FrameLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, and bind never passes null, so
   * callers can use the fields without null checks for as long as the binding lives.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final FrameLayout dropDownMenu;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final TextView menuAboutDevice;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final TextView menuConfigureDevice;

  @NonNull
  public final TextView menuEditTabs;

  @NonNull
  public final TextView menuHistory;

  @NonNull
  public final FrameLayout menuRealtime;

  /**
   * Found by its own ID anywhere under the root, independently of menuRealtime; bind does not
   * check that the switch sits inside that container.
   */
  @NonNull
  public final SwitchCompat menuRealtimeSw;

  @NonNull
  public final FrameLayout menuRefreshDelay;

  @NonNull
  public final TextView menuRefreshDelayTv;

  @NonNull
  public final FrameLayout menuShowHidden;

  @NonNull
  public final SwitchCompat menuShowHiddenSw;

  @NonNull
  public final FrameLayout menuTcp;

  @NonNull
  public final SwitchCompat menuTcpSw;

  @NonNull
  public final ImageButton refreshBtn;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final ImageButton submitBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor only stores references and checks nothing itself.
   */
  private ActivityControlBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView deviceNameTv,
      @NonNull FrameLayout dropDownMenu, @NonNull FrameLayout fragmentHolder,
      @NonNull TextView menuAboutDevice, @NonNull ImageButton menuBtn,
      @NonNull TextView menuConfigureDevice, @NonNull TextView menuEditTabs,
      @NonNull TextView menuHistory, @NonNull FrameLayout menuRealtime,
      @NonNull SwitchCompat menuRealtimeSw, @NonNull FrameLayout menuRefreshDelay,
      @NonNull TextView menuRefreshDelayTv, @NonNull FrameLayout menuShowHidden,
      @NonNull SwitchCompat menuShowHiddenSw, @NonNull FrameLayout menuTcp,
      @NonNull SwitchCompat menuTcpSw, @NonNull ImageButton refreshBtn,
      @NonNull ImageView statusIv, @NonNull ImageButton submitBtn, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.deviceNameTv = deviceNameTv;
    this.dropDownMenu = dropDownMenu;
    this.fragmentHolder = fragmentHolder;
    this.menuAboutDevice = menuAboutDevice;
    this.menuBtn = menuBtn;
    this.menuConfigureDevice = menuConfigureDevice;
    this.menuEditTabs = menuEditTabs;
    this.menuHistory = menuHistory;
    this.menuRealtime = menuRealtime;
    this.menuRealtimeSw = menuRealtimeSw;
    this.menuRefreshDelay = menuRefreshDelay;
    this.menuRefreshDelayTv = menuRefreshDelayTv;
    this.menuShowHidden = menuShowHidden;
    this.menuShowHiddenSw = menuShowHiddenSw;
    this.menuTcp = menuTcp;
    this.menuTcpSw = menuTcpSw;
    this.refreshBtn = refreshBtn;
    this.statusIv = statusIv;
    this.submitBtn = submitBtn;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, for setContentView or for adding to a
   * parent when inflate was told not to attach.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no parent to build LayoutParams from the root's layout
   * attributes, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but with attachToRoot false: the parent supplies LayoutParams, but the
    // view is not added yet, so bind always works on the lone root.
    View root = inflater.inflate(R.layout.activity_control, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload always
    // passes false, so its null parent is never used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup the code below the
    // block knows which ID to report.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the exception; only a full run reaches the return.
    missingId: {
      // Lookups run in order and stop at the first missing view. For example, if both
      // animationView and toolbar are absent, the error names only animationView's ID.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.drop_down_menu;
      FrameLayout dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.menu_about_device;
      TextView menuAboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutDevice == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_configure_device;
      TextView menuConfigureDevice = ViewBindings.findChildViewById(rootView, id);
      if (menuConfigureDevice == null) {
        break missingId;
      }

      id = R.id.menu_edit_tabs;
      TextView menuEditTabs = ViewBindings.findChildViewById(rootView, id);
      if (menuEditTabs == null) {
        break missingId;
      }

      id = R.id.menu_history;
      TextView menuHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuHistory == null) {
        break missingId;
      }

      id = R.id.menu_realtime;
      FrameLayout menuRealtime = ViewBindings.findChildViewById(rootView, id);
      if (menuRealtime == null) {
        break missingId;
      }

      id = R.id.menu_realtime_sw;
      SwitchCompat menuRealtimeSw = ViewBindings.findChildViewById(rootView, id);
      if (menuRealtimeSw == null) {
        break missingId;
      }

      id = R.id.menu_refresh_delay;
      FrameLayout menuRefreshDelay = ViewBindings.findChildViewById(rootView, id);
      if (menuRefreshDelay == null) {
        break missingId;
      }

      id = R.id.menu_refresh_delay_tv;
      TextView menuRefreshDelayTv = ViewBindings.findChildViewById(rootView, id);
      if (menuRefreshDelayTv == null) {
        break missingId;
      }

      id = R.id.menu_show_hidden;
      FrameLayout menuShowHidden = ViewBindings.findChildViewById(rootView, id);
      if (menuShowHidden == null) {
        break missingId;
      }

      id = R.id.menu_show_hidden_sw;
      SwitchCompat menuShowHiddenSw = ViewBindings.findChildViewById(rootView, id);
      if (menuShowHiddenSw == null) {
        break missingId;
      }

      id = R.id.menu_tcp;
      FrameLayout menuTcp = ViewBindings.findChildViewById(rootView, id);
      if (menuTcp == null) {
        break missingId;
      }

      id = R.id.menu_tcp_sw;
      SwitchCompat menuTcpSw = ViewBindings.findChildViewById(rootView, id);
      if (menuTcpSw == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ImageButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing ID is reported before
      // a wrong root type would show up as ClassCastException.
      return new ActivityControlBinding((FrameLayout) rootView, animationView, deviceNameTv,
          dropDownMenu, fragmentHolder, menuAboutDevice, menuBtn, menuConfigureDevice,
          menuEditTabs, menuHistory, menuRealtime, menuRealtimeSw, menuRefreshDelay,
          menuRefreshDelayTv, menuShowHidden, menuShowHiddenSw, menuTcp, menuTcpSw, refreshBtn,
          statusIv, submitBtn, tabs, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if those
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at binding time rather than at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
