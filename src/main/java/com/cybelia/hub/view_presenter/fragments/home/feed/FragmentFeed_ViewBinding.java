/*
 * Connects FragmentFeed to its inflated layout: it looks up the ad image and the category list and
 * wires the five buttons to the fragment's click methods. A lookup throws an exception naming the
 * field or method when a view id is missing or has the wrong type, so the layout must contain all
 * seven ids. Button references are kept only so unbind can detach their listeners and then drop
 * every view reference.
 */
package com.cybelia.hub.view_presenter.fragments.home.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentFeed_ViewBinding implements Unbinder {
  private FragmentFeed target;

  private View viewSettingsBtn;

  private View viewAboutUsBtn;

  private View viewInstagramBtn;

  private View viewTelegramBtn;

  private View viewAparatBtn;

  @UiThread
  public FragmentFeed_ViewBinding(final FragmentFeed target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or is not
    // of the requested type.
    target.adIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIv'", ImageView.class);
    target.postCategoryRv = Utils.findRequiredViewAsType(source, R.id.post_categories_rv, "field 'postCategoryRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.settings_btn, "method 'onGotoSettingsClick'");
    viewSettingsBtn = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_btn, "method 'onGotoAboutUsClick'");
    viewAboutUsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_btn, "method 'openInstagram'");
    viewInstagramBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.telegram_btn, "method 'openTelegram'");
    viewTelegramBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTelegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.aparat_btn, "method 'openAparat'");
    viewAparatBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAparat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFeed target = this.target;
    // A second unbind throws; target is cleared first so that a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment no longer holds these views after
    // unbinding.
    target.adIv = null;
    target.postCategoryRv = null;

    // Each listener is removed before its reference is dropped, because a dropped reference could
    // no longer be reached to detach it.
    viewSettingsBtn.setOnClickListener(null);
    viewSettingsBtn = null;
    viewAboutUsBtn.setOnClickListener(null);
    viewAboutUsBtn = null;
    viewInstagramBtn.setOnClickListener(null);
    viewInstagramBtn = null;
    viewTelegramBtn.setOnClickListener(null);
    viewTelegramBtn = null;
    viewAparatBtn.setOnClickListener(null);
    viewAparatBtn = null;
  }
}
