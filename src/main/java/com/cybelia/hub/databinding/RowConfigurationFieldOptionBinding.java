/*
 * Binds the row_configuration_field_option layout, whose FrameLayout root holds a checkbox, a
 * click layer, a name text and a radio button. inflate builds the tree and passes the root to
 * bind. bind requires all four children, including both the checkbox and the radio button, and
 * throws on the first one absent. A returned object therefore has every field set.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the row_configuration_field_option layout file.
 * <p>
 * Provides a convenient and safe way to access views in the layout.
 */
public final class RowConfigurationFieldOptionBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as a plain View, so a view of any kind carrying the click_layer id satisfies the lookup.
   */
  @NonNull
  public final View clickLayer;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RadioButton radioButton;

  private RowConfigurationFieldOptionBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View clickLayer, @NonNull TextView nameTv,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clickLayer = clickLayer;
    this.nameTv = nameTv;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfigurationFieldOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfigurationFieldOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added to parent below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_configuration_field_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfigurationFieldOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run checkbox, click_layer, name_tv, radio_button, and id tracks the current one. If
    // only radio_button is absent, the first three succeed and the exception names radio_button.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.click_layer;
      View clickLayer = ViewBindings.findChildViewById(rootView, id);
      if (clickLayer == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new RowConfigurationFieldOptionBinding((FrameLayout) rootView, checkbox, clickLayer,
          nameTv, radioButton);
    }
    // Reports the first missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
