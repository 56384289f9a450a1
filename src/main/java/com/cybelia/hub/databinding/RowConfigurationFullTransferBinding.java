/*
 * Binds the row_configuration_full_transfer layout, whose LinearLayout root holds four
 * AppCompatButtons. inflate builds the tree and passes the root to bind. bind finds each button by
 * its own id, in declaration order, and throws on the first one absent. A returned object holds
 * all four buttons and the root, so callers can attach listeners without null checks.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the row_configuration_full_transfer layout file.
 * <p>
 * Provides a convenient and safe way to access views in the layout.
 */
public final class RowConfigurationFullTransferBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four button fields is filled only from the view with its matching id, never from a
   * neighbour.
   */
  @NonNull
  public final AppCompatButton fromDbToDeviceBtn;

  @NonNull
  public final AppCompatButton fromDeviceToDbBtn;

  @NonNull
  public final AppCompatButton fromDeviceToFileBtn;

  @NonNull
  public final AppCompatButton fromFileToDeviceBtn;

  private RowConfigurationFullTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fromDbToDeviceBtn, @NonNull AppCompatButton fromDeviceToDbBtn,
      @NonNull AppCompatButton fromDeviceToFileBtn, @NonNull AppCompatButton fromFileToDeviceBtn) {
    this.rootView = rootView;
    this.fromDbToDeviceBtn = fromDbToDeviceBtn;
    this.fromDeviceToDbBtn = fromDeviceToDbBtn;
    this.fromDeviceToFileBtn = fromDeviceToFileBtn;
    this.fromFileToDeviceBtn = fromFileToDeviceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfigurationFullTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfigurationFullTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it is attached at most once,
    // below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_configuration_full_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfigurationFullTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search. For example, if the first two buttons are found and
    // from_device_to_file_btn is not, the break leaves that id and from_file_to_device_btn is
    // never looked up.
    missingId: {
      id = R.id.from_db_to_device_btn;
      AppCompatButton fromDbToDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromDbToDeviceBtn == null) {
        break missingId;
      }

      id = R.id.from_device_to_db_btn;
      AppCompatButton fromDeviceToDbBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromDeviceToDbBtn == null) {
        break missingId;
      }

      id = R.id.from_device_to_file_btn;
      AppCompatButton fromDeviceToFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromDeviceToFileBtn == null) {
        break missingId;
      }

      id = R.id.from_file_to_device_btn;
      AppCompatButton fromFileToDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromFileToDeviceBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowConfigurationFullTransferBinding((LinearLayout) rootView, fromDbToDeviceBtn,
          fromDeviceToDbBtn, fromDeviceToFileBtn, fromFileToDeviceBtn);
    }
    // Builds the exception text from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
