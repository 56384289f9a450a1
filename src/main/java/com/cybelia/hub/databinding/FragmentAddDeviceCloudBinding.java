/*
 * Provides a typed binding for the fragment_add_device_cloud layout: a LinearLayout root with
 * three MaterialEditText fields for name, password and serial. inflate creates the views and calls
 * bind, which looks the fields up in the order name_et, password_et, serial_et and returns a
 * binding only if all three are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that failed.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;

public final class FragmentAddDeviceCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText nameEt;

  @NonNull
  public final MaterialEditText passwordEt;

  @NonNull
  public final MaterialEditText serialEt;

  private FragmentAddDeviceCloudBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText nameEt, @NonNull MaterialEditText passwordEt,
      @NonNull MaterialEditText serialEt) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.passwordEt = passwordEt;
    this.serialEt = serialEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is deferred to
    // addView, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_add_device_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceCloudBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out with id set to the id being checked, so with name_et present
    // but password_et and serial_et both missing the error names password_et.
    missingId: {
      id = R.id.name_et;
      MaterialEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      MaterialEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.serial_et;
      MaterialEditText serialEt = ViewBindings.findChildViewById(rootView, id);
      if (serialEt == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the inflated root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentAddDeviceCloudBinding((LinearLayout) rootView, nameEt, passwordEt,
          serialEt);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/serial_et for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
