/*
 * Binds FragmentAdc's adcRv to the rv_list view inside a given root view and clears it again on
 * unbind. findRequiredViewAsType throws if that view is missing or has another type. unbind may
 * run only once: it clears its target first, so a second call throws.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.adc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentAdc_ViewBinding implements Unbinder {
  private FragmentAdc target;

  @UiThread
  public FragmentAdc_ViewBinding(FragmentAdc target, View source) {
    this.target = target;

    target.adcRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'adcRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAdc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adcRv = null;
  }
}
