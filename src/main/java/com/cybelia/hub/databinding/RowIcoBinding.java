/*
 * Binds the row_ico layout, whose root is itself an ImageView, so no child lookup is done. bind
 * casts the root and uses it for both rootView and deviceIco.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;

public final class RowIcoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView deviceIco;

  private RowIcoBinding(@NonNull ImageView rootView, @NonNull ImageView deviceIco) {
    this.rootView = rootView;
    this.deviceIco = deviceIco;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other row bindings here, this one rejects a null rootView with a
   * NullPointerException. A root that is not an ImageView fails the cast.
   */
  @NonNull
  public static RowIcoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // deviceIco and rootView refer to the same object, so changes made through either field affect
    // the one view.
    ImageView deviceIco = (ImageView) rootView;

    return new RowIcoBinding((ImageView) rootView, deviceIco);
  }
}
