/*
 * Binds the control screen layout, a CoordinatorLayout with an app bar, a tab list, a title row
 * with its text, a banner image and Lottie animation, a full-screen image with an overlay view, a
 * divider, and a frame for per-tab content. bind looks up all twelve child views once and keeps
 * them in public final fields, so later code reads them directly. Inflating never attaches by
 * itself, and the tree then passes through bind. bind returns a complete holder or throws.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;

public final class FragmentControlBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout descriptionSection;

  @NonNull
  public final ImageButton gotoTabsManagerBtn;

  @NonNull
  public final ImageView tabBannerImageIv;

  @NonNull
  public final LottieAnimationView tabBannerLottie;

  @NonNull
  public final FrameLayout tabFragmentHolder;

  @NonNull
  public final ImageView tabFullscreenImageIv;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup; toolbarDivider
   * is the same.
   */
  @NonNull
  public final View tabFullscreenImageOverlay;

  @NonNull
  public final LinearLayout tabTitleLl;

  @NonNull
  public final TextView tabTitleLlTv;

  @NonNull
  public final RecyclerView tabsRv;

  @NonNull
  public final View toolbarDivider;

  /**
   * Takes thirteen views in field order, and bind passes them in that same order, so adding a
   * field means changing both this parameter list and the call in bind.
   */
  private FragmentControlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull FrameLayout descriptionSection,
      @NonNull ImageButton gotoTabsManagerBtn, @NonNull ImageView tabBannerImageIv,
      @NonNull LottieAnimationView tabBannerLottie, @NonNull FrameLayout tabFragmentHolder,
      @NonNull ImageView tabFullscreenImageIv, @NonNull View tabFullscreenImageOverlay,
      @NonNull LinearLayout tabTitleLl, @NonNull TextView tabTitleLlTv,
      @NonNull RecyclerView tabsRv, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.descriptionSection = descriptionSection;
    this.gotoTabsManagerBtn = gotoTabsManagerBtn;
    this.tabBannerImageIv = tabBannerImageIv;
    this.tabBannerLottie = tabBannerLottie;
    this.tabFragmentHolder = tabFragmentHolder;
    this.tabFullscreenImageIv = tabFullscreenImageIv;
    this.tabFullscreenImageOverlay = tabFullscreenImageOverlay;
    this.tabTitleLl = tabTitleLl;
    this.tabTitleLlTv = tabTitleLlTv;
    this.tabsRv = tabsRv;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when asked, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every search, so after a break it names the missing view; because the
    // order follows the field list, a layout missing both tab_title_ll and tabs_rv reports
    // tab_title_ll.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.description_section;
      FrameLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.goto_tabs_manager_btn;
      ImageButton gotoTabsManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoTabsManagerBtn == null) {
        break missingId;
      }

      id = R.id.tab_banner_image_iv;
      // A lookup into a narrower type such as ImageView throws ClassCastException, not the
      // missing-id error, if the view with this id is of a different class.
      ImageView tabBannerImageIv = ViewBindings.findChildViewById(rootView, id);
      if (tabBannerImageIv == null) {
        break missingId;
      }

      id = R.id.tab_banner_lottie;
      LottieAnimationView tabBannerLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabBannerLottie == null) {
        break missingId;
      }

      id = R.id.tab_fragment_holder;
      FrameLayout tabFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentHolder == null) {
        break missingId;
      }

      id = R.id.tab_fullscreen_image_iv;
      ImageView tabFullscreenImageIv = ViewBindings.findChildViewById(rootView, id);
      if (tabFullscreenImageIv == null) {
        break missingId;
      }

      id = R.id.tab_fullscreen_image_overlay;
      View tabFullscreenImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tabFullscreenImageOverlay == null) {
        break missingId;
      }

      id = R.id.tab_title_ll;
      LinearLayout tabTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLl == null) {
        break missingId;
      }

      id = R.id.tab_title_ll_tv;
      TextView tabTitleLlTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLlTv == null) {
        break missingId;
      }

      id = R.id.tabs_rv;
      RecyclerView tabsRv = ViewBindings.findChildViewById(rootView, id);
      if (tabsRv == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root cast needs a
      // CoordinatorLayout.
      return new FragmentControlBinding((CoordinatorLayout) rootView, appbarlayout,
          descriptionSection, gotoTabsManagerBtn, tabBannerImageIv, tabBannerLottie,
          tabFragmentHolder, tabFullscreenImageIv, tabFullscreenImageOverlay, tabTitleLl, tabTitleLlTv,
          tabsRv, toolbarDivider);
    }
    // The exception is a NullPointerException carrying the resource name, e.g. one ending in
    // id/toolbar_divider when only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
