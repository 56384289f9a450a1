/*
 * Wires an ActivityAbout to its layout. The constructor finds the version text view and stores it
 * in the activity, then finds the two label views and gives each a debounced click listener that
 * calls TGClick or WAClick. unbind later clears the text view field and both listeners. It can
 * succeed only once per binding.
 */
package com.cybelia.hub.view_presenter.activities.help;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class ActivityAbout_ViewBinding implements Unbinder {
  private ActivityAbout target;

  private View telegramLabelTv;

  private View whatsappLabelTv;

  @UiThread
  public ActivityAbout_ViewBinding(ActivityAbout target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAbout_ViewBinding(final ActivityAbout target, View source) {
    this.target = target;

    target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'appVersionTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.telegram_label_tv, "method 'TGClick'");
    telegramLabelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TGClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_label_tv, "method 'WAClick'");
    whatsappLabelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.WAClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAbout target = this.target;
    // Nulling target on the first call makes any second call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersionTv = null;

    // Each listener captured the activity as target, so it is removed to drop that reference from
    // the view.
    telegramLabelTv.setOnClickListener(null);
    telegramLabelTv = null;
    whatsappLabelTv.setOnClickListener(null);
    whatsappLabelTv = null;
  }
}
