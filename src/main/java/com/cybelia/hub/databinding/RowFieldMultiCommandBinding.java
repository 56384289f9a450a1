/*
 * Wraps an inflated row_field_multi_command layout whose LinearLayout root holds an add-command
 * Chip, a ChipGroup, an icon and two text views. inflate creates the tree and delegates to bind,
 * which resolves the five children by ID and constructs the binding. getRoot returns the
 * LinearLayout so the row can be placed.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class RowFieldMultiCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a Material Chip, so the add_command_btn view must be a Chip, or the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final Chip addCommandBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ChipGroup nlcChipGroup;

  private RowFieldMultiCommandBinding(@NonNull LinearLayout rootView, @NonNull Chip addCommandBtn,
      @NonNull TextView descTv, @NonNull ImageView iconIv, @NonNull TextView nameTv,
      @NonNull ChipGroup nlcChipGroup) {
    this.rootView = rootView;
    this.addCommandBtn = addCommandBtn;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.nlcChipGroup = nlcChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row is not attached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static RowFieldMultiCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is never attached during inflation. When attachToParent is true, it is added with
   * addView before bind runs.
   */
  @NonNull
  public static RowFieldMultiCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_field_multi_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. The five lookups run in field order, and the first null result
   * ends the search.
   */
  @NonNull
  public static RowFieldMultiCommandBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // For example, if only nlc_chip_group is missing, the first four lookups pass and id is left
    // at R.id.nlc_chip_group for the message.
    missingId: {
      id = R.id.add_command_btn;
      Chip addCommandBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCommandBtn == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nlc_chip_group;
      ChipGroup nlcChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (nlcChipGroup == null) {
        break missingId;
      }

      return new RowFieldMultiCommandBinding((LinearLayout) rootView, addCommandBtn, descTv, iconIv,
          nameTv, nlcChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
