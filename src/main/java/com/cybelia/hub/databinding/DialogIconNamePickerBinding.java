/*
 * Binds the dialog_icon_name_picker layout, whose root may be any View, with five required views
 * and three that may be absent. The inflate overloads hand the tree to bind, which throws on a
 * missing required view but stores null for a missing optional one. Callers must therefore
 * null-check iconContainer, iconTitle and nameTitle before use, while the other fields are always
 * set.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

public final class DialogIconNamePickerBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind passes the root through without a cast and any root type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final CheckBox hideCb;

  /**
   * Nullable: bind stores whatever the lookup returns and never rejects its absence.
   */
  @Nullable
  public final FrameLayout iconContainer;

  @NonNull
  public final GridView iconGv;

  @Nullable
  public final TextView iconTitle;

  @NonNull
  public final EditText nameEt;

  @Nullable
  public final TextView nameTitle;

  @NonNull
  public final AppCompatButton saveBtn;

  /**
   * Private; optional arguments may arrive null, required ones have been checked by bind.
   */
  private DialogIconNamePickerBinding(@NonNull View rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull CheckBox hideCb, @Nullable FrameLayout iconContainer, @NonNull GridView iconGv,
      @Nullable TextView iconTitle, @NonNull EditText nameEt, @Nullable TextView nameTitle,
      @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.hideCb = hideCb;
    this.iconContainer = iconContainer;
    this.iconGv = iconGv;
    this.iconTitle = iconTitle;
    this.nameEt = nameEt;
    this.nameTitle = nameTitle;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconNamePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconNamePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_icon_name_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconNamePickerBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.hide_cb;
      CheckBox hideCb = ViewBindings.findChildViewById(rootView, id);
      if (hideCb == null) {
        break missingId;
      }

      // No null check follows, so a layout without icon_container still binds; id is overwritten
      // at once by the next lookup, so an optional view is never the one named in the error.
      id = R.id.icon_container;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.icon_gv;
      GridView iconGv = ViewBindings.findChildViewById(rootView, id);
      if (iconGv == null) {
        break missingId;
      }

      // Optional like iconContainer: a null result is kept and lookups go on.
      id = R.id.icon_title;
      TextView iconTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Optional views go into the constructor possibly null; required ones have been proven
      // non-null by the checks above.
      return new DialogIconNamePickerBinding(rootView, cancelBtn, hideCb, iconContainer, iconGv,
          iconTitle, nameEt, nameTitle, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
