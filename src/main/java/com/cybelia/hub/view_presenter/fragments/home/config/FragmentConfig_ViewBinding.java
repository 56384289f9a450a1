/*
 * Links FragmentConfig's annotated fields and click methods to views in an inflated layout. The
 * constructor finds each required view, casts it to the field's type and sets debounced click
 * listeners for the back, submit and reset buttons, which call onBackBtnClick, onSubmitClick and
 * onResetClick. unbind clears those fields and listeners and may run only once.
 */
package com.cybelia.hub.view_presenter.fragments.home.config;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;

public class FragmentConfig_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private FragmentConfig target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view7f0a0071;

  private View view7f0a0346;

  private View view7f0a02be;

  @UiThread
  public FragmentConfig_ViewBinding(final FragmentConfig target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, using the quoted text to name
    // the field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.helpSection = Utils.findRequiredViewAsType(source, R.id.description_section, "field 'helpSection'", FrameLayout.class);
    // Found once as a plain View so the same view can be cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    view7f0a0071 = view;
    // The debouncing listener filters rapid repeated clicks before calling the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descriptionTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resteBtn' and method 'onResetClick'");
    target.resteBtn = Utils.castView(view, R.id.reset_btn, "field 'resteBtn'", ImageButton.class);
    view7f0a02be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConfig target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.helpSection = null;
    target.backBtn = null;
    target.descriptionTv = null;
    target.iconIv = null;
    target.submitBtn = null;
    target.resteBtn = null;

    // Removing the listeners stops the views from keeping the fragment alive after unbind.
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
  }
}
