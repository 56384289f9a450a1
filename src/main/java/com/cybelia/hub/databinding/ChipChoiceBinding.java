/*
 * Binds the chip_choice layout, whose top element is a single Chip. bind performs no ID lookups:
 * it casts the given view to Chip and stores it twice, as the root and as monthlyBtn, so both
 * fields always hold the same object. The inflate overloads load the layout, optionally add it to
 * a parent and then call bind.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.cybelia.hub.R;

public final class ChipChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Identical to rootView; changes made through either reference affect the same Chip.
   */
  @NonNull
  public final Chip monthlyBtn;

  private ChipChoiceBinding(@NonNull Chip rootView, @NonNull Chip monthlyBtn) {
    this.rootView = rootView;
    this.monthlyBtn = monthlyBtn;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chip_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipChoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Chip fails here with ClassCastException, not with the missing-view
    // message used by lookup-based bindings.
    Chip monthlyBtn = (Chip) rootView;

    return new ChipChoiceBinding((Chip) rootView, monthlyBtn);
  }
}
