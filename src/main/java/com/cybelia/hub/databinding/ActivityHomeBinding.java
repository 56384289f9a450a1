/*
 * Holds typed references to the views of the activity_home layout under a FrameLayout root,
 * including a BottomNavigationLayout from the app's own view package. Callers either inflate the
 * layout or pass an existing root to bind. bind looks up eleven child views by ID in a fixed order
 * and either builds the holder from all of them or throws, naming the first ID it did not find.
 * The fields are final and set once, so they stay bound to the same views for the life of the
 * instance.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.view_presenter.compose.BottomNavigationLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * The lookup's generic result is assigned to this custom type, so a view with this ID but of
   * another class fails with ClassCastException inside bind rather than later; the same holds for
   * every typed field here.
   */
  @NonNull
  public final BottomNavigationLayout bottomNavbar;

  @NonNull
  public final ImageButton connectionBtn;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final TextView notificationBadgeTv;

  @NonNull
  public final ImageButton notificationBtn;

  @NonNull
  public final ImageButton refreshBtn;

  /**
   * Typed as LinearLayout despite its name; the arrow image is a separate field found by its own
   * ID, not reached through this container.
   */
  @NonNull
  public final LinearLayout selectDeviceBtn;

  @NonNull
  public final ImageView selectDeviceBtnArrow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbarActionBtngp;

  /**
   * Private so that only bind creates instances, after it has found every view; the constructor
   * only stores references.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull BottomNavigationLayout bottomNavbar, @NonNull ImageButton connectionBtn,
      @NonNull FrameLayout fragmentHolder, @NonNull TextView notificationBadgeTv,
      @NonNull ImageButton notificationBtn, @NonNull ImageButton refreshBtn,
      @NonNull LinearLayout selectDeviceBtn, @NonNull ImageView selectDeviceBtnArrow,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolbarActionBtngp) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomNavbar = bottomNavbar;
    this.connectionBtn = connectionBtn;
    this.fragmentHolder = fragmentHolder;
    this.notificationBadgeTv = notificationBadgeTv;
    this.notificationBtn = notificationBtn;
    this.refreshBtn = refreshBtn;
    this.selectDeviceBtn = selectDeviceBtn;
    this.selectDeviceBtnArrow = selectDeviceBtnArrow;
    this.titleTv = titleTv;
    this.toolbarActionBtngp = toolbarActionBtngp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent provides LayoutParams; attaching is done
    // separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding exactly the
    // ID that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_navbar;
      BottomNavigationLayout bottomNavbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavbar == null) {
        break missingId;
      }

      id = R.id.connection_btn;
      ImageButton connectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (connectionBtn == null) {
        break missingId;
      }

      // The same ID name as in the control layout's binding, but findChildViewById searches only
      // under this root, so each binding gets its own view.
      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.notification_badge_tv;
      TextView notificationBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeTv == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      ImageButton notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.select_device_btn;
      LinearLayout selectDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceBtn == null) {
        break missingId;
      }

      id = R.id.select_device_btn_arrow;
      ImageView selectDeviceBtnArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceBtnArrow == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_action_btngp;
      ConstraintLayout toolbarActionBtngp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionBtngp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven lookups succeed, so a missing view
      // is reported before a wrong root type.
      return new ActivityHomeBinding((FrameLayout) rootView, backBtn, bottomNavbar, connectionBtn,
          fragmentHolder, notificationBadgeTv, notificationBtn, refreshBtn, selectDeviceBtn,
          selectDeviceBtnArrow, titleTv, toolbarActionBtngp);
    }
    // Reached only through a break; getResourceName gives the readable ID name for the message and
    // itself throws if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
