/*
 * Connects a FragmentControl to its inflated layout. The constructor looks up each required view
 * by id, writes it into the fragment's fields, and attaches click listeners that forward to
 * fragment methods. Ten views get click handlers, and each is kept in a private field here. Seven
 * of them, the five chips and two time-step buttons, have no matching field on the fragment.
 * unbind reverses the work: it clears the fragment's view fields, then detaches every listener and
 * drops each stored view, and it can succeed only once per binding.
 */
package com.cybelia.hub.view_presenter.fragments.home.control;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public class FragmentControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks for null to detect a second call.
   */
  private FragmentControl target;

  private View viewGotoTabsManagerBtn;

  private View viewPeriodFromBtn;

  private View viewPeriodToBtn;

  private View viewDateToDateChip;

  private View viewPastDayChip;

  private View viewPastWeekChip;

  private View viewLastLocChip;

  private View viewPastHourChip;

  private View viewPrevTimeStep;

  private View viewNextTimeStep;

  @UiThread
  public FragmentControl_ViewBinding(final FragmentControl target, View source) {
    this.target = target;

    // This single local is reused for each clickable view, so the same view can be cast into a
    // fragment field and also stored here for unbind.
    View view;
    // The required lookups throw if source lacks the id. A layout missing any of these views
    // therefore fails during binding instead of leaving a null field, and the description string
    // names the field in the error.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.tab_fragment_holder, "field 'frameLayout'", FrameLayout.class);
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    target.tabTitleLl = Utils.findRequiredViewAsType(source, R.id.tab_title_ll, "field 'tabTitleLl'", LinearLayout.class);
    target.tabTitleLlTv = Utils.findRequiredViewAsType(source, R.id.tab_title_ll_tv, "field 'tabTitleLlTv'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses. castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.goto_tabs_manager_btn, "field 'todoTabsManagerBtn' and method 'gotoTabsManager'");
    target.todoTabsManagerBtn = Utils.castView(view, R.id.goto_tabs_manager_btn, "field 'todoTabsManagerBtn'", ImageButton.class);
    viewGotoTabsManagerBtn = view;
    // The debouncing listener ignores further clicks until the main thread's next loop turn, so a
    // quick double tap calls gotoTabsManager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTabsManager();
      }
    });
    target.tabsRv = Utils.findRequiredViewAsType(source, R.id.tabs_rv, "field 'tabsRv'", RecyclerView.class);
    target.descriptionSection = Utils.findRequiredViewAsType(source, R.id.description_section, "field 'descriptionSection'", FrameLayout.class);
    target.tabBannerLottie = Utils.findRequiredViewAsType(source, R.id.tab_banner_lottie, "field 'tabBannerLottie'", LottieAnimationView.class);
    target.tabBannerImageIv = Utils.findRequiredViewAsType(source, R.id.tab_banner_image_iv, "field 'tabBannerImageIv'", ImageView.class);
    target.tabFullscreenImageIv = Utils.findRequiredViewAsType(source, R.id.tab_fullscreen_image_iv, "field 'tabFullscreenImageIv'", ImageView.class);
    target.tabFullscreenImageOverlay = Utils.findRequiredView(source, R.id.tab_fullscreen_image_overlay, "field 'tabFullscreenImageOverlay'");
    target.mapToolsSheet = Utils.findRequiredViewAsType(source, R.id.map_tools_sheet, "field 'mapToolsSheet'", LinearLayout.class);
    // Each period button is both a Button field and a no-argument click handler, so the fragment
    // method is not handed the clicked view.
    view = Utils.findRequiredView(source, R.id.map_tools_period_from_btn, "field 'mapTools_periodFromBtn' and method 'mapTools_onPeriodFromBtnClick'");
    target.mapTools_periodFromBtn = Utils.castView(view, R.id.map_tools_period_from_btn, "field 'mapTools_periodFromBtn'", Button.class);
    viewPeriodFromBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onPeriodFromBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_tools_period_to_btn, "field 'mapTools_periodToBtn' and method 'mapTools_onPeriodToBtnClick'");
    target.mapTools_periodToBtn = Utils.castView(view, R.id.map_tools_period_to_btn, "field 'mapTools_periodToBtn'", Button.class);
    viewPeriodToBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onPeriodToBtnClick();
      }
    });
    // The chip group is only stored in a field here and gets no click listener of its own.
    target.mapTools_filterGroup = Utils.findRequiredViewAsType(source, R.id.chip_group_filter, "field 'mapTools_filterGroup'", ChipGroup.class);
    // The chips have no fragment field, and only the listener ties them to the fragment. Their
    // handlers receive the clicked view v.
    view = Utils.findRequiredView(source, R.id.last_loc_chip, "method 'mapTools_onLastLocationClick'");
    viewLastLocChip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onLastLocationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.past_hour_chip, "method 'mapTools_onPastHourClick'");
    viewPastHourChip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onPastHourClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.past_day_chip, "method 'mapTools_onPastDayClick'");
    viewPastDayChip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onPastDayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.past_week_chip, "method 'mapTools_onPastWeekClick'");
    viewPastWeekChip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onPastWeekClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_to_date_chip, "method 'mapTools_onDateToDateClick'");
    viewDateToDateChip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_onDateToDateClick(v);
      }
    });
    // Like the chips, the time-step buttons exist only in this class's fields. Their handlers take
    // no argument.
    view = Utils.findRequiredView(source, R.id.map_tools_prev_time_step, "method 'mapTools_prevTimeStep'");
    viewPrevTimeStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_prevTimeStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_tools_next_time_step, "method 'mapTools_nextTimeStep'");
    viewNextTimeStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mapTools_nextTimeStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentControl target = this.target;
    // A second unbind throws instead of silently doing nothing. Because target is nulled first,
    // the binding counts as cleared from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no references to its views. Fragment code that touches
    // these fields after unbind will see null.
    target.appbarlayout = null;
    target.frameLayout = null;
    target.toolbarDivider = null;
    target.tabTitleLl = null;
    target.tabTitleLlTv = null;
    target.todoTabsManagerBtn = null;
    target.tabsRv = null;
    target.descriptionSection = null;
    target.tabBannerLottie = null;
    target.tabBannerImageIv = null;
    target.tabFullscreenImageIv = null;
    target.tabFullscreenImageOverlay = null;
    target.mapToolsSheet = null;
    target.mapTools_periodFromBtn = null;
    target.mapTools_periodToBtn = null;
    target.mapTools_filterGroup = null;

    // Listeners are removed before the views are dropped because each anonymous listener captures
    // target. Otherwise the views would keep the fragment reachable.
    viewGotoTabsManagerBtn.setOnClickListener(null);
    viewGotoTabsManagerBtn = null;
    viewPeriodFromBtn.setOnClickListener(null);
    viewPeriodFromBtn = null;
    viewPeriodToBtn.setOnClickListener(null);
    viewPeriodToBtn = null;
    viewLastLocChip.setOnClickListener(null);
    viewLastLocChip = null;
    viewPastHourChip.setOnClickListener(null);
    viewPastHourChip = null;
    viewPastDayChip.setOnClickListener(null);
    viewPastDayChip = null;
    viewPastWeekChip.setOnClickListener(null);
    viewPastWeekChip = null;
    viewDateToDateChip.setOnClickListener(null);
    viewDateToDateChip = null;
    viewPrevTimeStep.setOnClickListener(null);
    viewPrevTimeStep = null;
    viewNextTimeStep.setOnClickListener(null);
    viewNextTimeStep = null;
  }
}
