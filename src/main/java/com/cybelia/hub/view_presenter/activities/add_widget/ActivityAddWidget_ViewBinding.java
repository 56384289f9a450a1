/*
 * Connects ActivityAddWidget to its layout. The constructor finds the view pager and next button
 * by id, stores them in the activity's fields, and attaches click listeners that route the next
 * and previous buttons to nextClick and prevClick. unbind reverses this, clearing the fields and
 * listeners so the views are no longer held.
 */
package com.cybelia.hub.view_presenter.activities.add_widget;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.CustomViewPager;

public class ActivityAddWidget_ViewBinding implements Unbinder {
  private ActivityAddWidget target;

  private View view7f0a0260;

  private View view7f0a02a8;

  @UiThread
  public ActivityAddWidget_ViewBinding(ActivityAddWidget target) {
    // Without an explicit root, lookups search the activity's whole window, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAddWidget_ViewBinding(final ActivityAddWidget target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'nextClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view7f0a0260 = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a Button before passing it, matching
        // nextClick's parameter.
        target.nextClick(Utils.castParam(clicked, "doClick", 0, "nextClick", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.prev_btn, "method 'prevClick'");
    view7f0a02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.prevClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ActivityAddWidget target = this.target;
    // A second unbind fails fast because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.nextBtn = null;

    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a02a8.setOnClickListener(null);
    view7f0a02a8 = null;
  }
}
