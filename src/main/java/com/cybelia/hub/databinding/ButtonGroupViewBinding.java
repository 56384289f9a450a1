/*
 * inflate adds the button_group_view layout into the given parent, and bind wraps that parent as
 * the root, so getRoot returns the caller's own container rather than a new view; no child views
 * are exposed.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;

public final class ButtonGroupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ButtonGroupViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a parent is mandatory since
    // the layout is inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; the return value is
    // not needed, since bind receives parent.
    inflater.inflate(R.layout.button_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonGroupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonGroupViewBinding(rootView);
  }
}
