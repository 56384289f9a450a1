/*
 * Binds the dialog_language_picker layout's LinearLayout root and its two buttons, engBtn and
 * perBtn, into final fields. inflate builds the tree and calls bind, which checks eng_btn before
 * per_btn and throws naming the first one missing.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class DialogLanguagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button engBtn;

  @NonNull
  public final Button perBtn;

  /**
   * Private: instances come only through bind, after both buttons are found.
   */
  private DialogLanguagePickerBinding(@NonNull LinearLayout rootView, @NonNull Button engBtn,
      @NonNull Button perBtn) {
    this.rootView = rootView;
    this.engBtn = engBtn;
    this.perBtn = perBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added separately, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguagePickerBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.eng_btn;
      Button engBtn = ViewBindings.findChildViewById(rootView, id);
      if (engBtn == null) {
        break missingId;
      }

      id = R.id.per_btn;
      Button perBtn = ViewBindings.findChildViewById(rootView, id);
      if (perBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type,
      // even when both buttons were found.
      return new DialogLanguagePickerBinding((LinearLayout) rootView, engBtn, perBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
