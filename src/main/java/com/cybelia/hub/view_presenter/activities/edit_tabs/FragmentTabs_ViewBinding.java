/*
 * Connects FragmentTabs to its inflated layout. It stores the list and the create button in the
 * fragment, and routes create_btn clicks to onCreateClick and back_btn clicks to onBackClick.
 * unbind undoes both and may be called only once.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public final class FragmentTabs_ViewBinding implements Unbinder {
  private FragmentTabs target;

  private View createBtnClick;

  private View backBtnClick;

  @UiThread
  public FragmentTabs_ViewBinding(final FragmentTabs target, View source) {
    this.target = target;

    View view;
    target.tabsRv = Utils.findRequiredViewAsType(source, R.id.tabs_rv, "field 'tabsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'newtabBtn' and method 'onCreateClick'");
    target.newtabBtn = Utils.castView(view, R.id.create_btn, "field 'newtabBtn'", ImageButton.class);
    createBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateClick();
      }
    });
    // back_btn is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    backBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTabs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsRv = null;
    target.newtabBtn = null;

    createBtnClick.setOnClickListener(null);
    createBtnClick = null;
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
  }
}
