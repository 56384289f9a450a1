/*
 * Connects the choose-map button in a FragmentMap view to onChooseMapBtnClick through a debouncing
 * listener, and detaches it again in unbind.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class FragmentMap_ViewBinding implements Unbinder {
  private FragmentMap target;

  private View chooseMapBtnView;

  @UiThread
  public FragmentMap_ViewBinding(final FragmentMap target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no such view; the description names the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.choose_map_btn, "method 'onChooseMapBtnClick'");
    chooseMapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseMapBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chooseMapBtnView.setOnClickListener(null);
    chooseMapBtnView = null;
  }
}
