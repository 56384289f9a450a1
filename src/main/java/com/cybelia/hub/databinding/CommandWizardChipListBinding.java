/*
 * Holds typed references to the views of the command_wizard_chip_list layout: a LinearLayout root,
 * a title TextView and a ChipGroup. The inflate overloads build the layout and pass its root to
 * bind. bind looks up both child views by id and either creates the binding or throws, naming the
 * first id it could not find.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class CommandWizardChipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipListTitleTv;

  @NonNull
  public final ChipGroup commandChipHolder;

  private CommandWizardChipListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chipListTitleTv, @NonNull ChipGroup commandChipHolder) {
    this.rootView = rootView;
    this.chipListTitleTv = chipListTitleTv;
    this.commandChipHolder = commandChipHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandWizardChipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandWizardChipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // afterwards, so bind always receives the layout root and never the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.command_wizard_chip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandWizardChipListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both views are missing, the error names
      // chip_list_title_tv.
      id = R.id.chip_list_title_tv;
      TextView chipListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chipListTitleTv == null) {
        break missingId;
      }

      id = R.id.command_chip_holder;
      ChipGroup commandChipHolder = ViewBindings.findChildViewById(rootView, id);
      if (commandChipHolder == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new CommandWizardChipListBinding((LinearLayout) rootView, chipListTitleTv,
          commandChipHolder);
    }
    // This line is reached only through a break, so id still holds the id that was not found.
    // getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
