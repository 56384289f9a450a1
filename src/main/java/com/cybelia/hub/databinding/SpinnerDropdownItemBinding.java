/*
 * Wraps the spinner_dropdown_item layout, whose root view is itself the one bound TextView, so
 * getRoot and customSpinnerItem return the same object. inflate builds the view and hands it to
 * bind, which checks and casts it without any ID lookup.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cybelia.hub.R;

public final class SpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customSpinnerItem;

  private SpinnerDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView customSpinnerItem
      ) {
    this.rootView = rootView;
    this.customSpinnerItem = customSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check gives a NullPointerException naming rootView
    // before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView customSpinnerItem = (TextView) rootView;

    return new SpinnerDropdownItemBinding((TextView) rootView, customSpinnerItem);
  }
}
