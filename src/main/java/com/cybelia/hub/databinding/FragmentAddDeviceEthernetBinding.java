/*
 * Turns the fragment_add_device_ethernet layout into a typed binding with a LinearLayout root and
 * three MaterialEditText fields, ipEt, nameEt and portEt. The inflate overloads create the tree
 * and defer to bind, which checks ip_et, name_et and port_et in that order. The first missing id
 * ends the search with a NullPointerException naming it, so a binding returned by bind always has
 * every field set.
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

public final class FragmentAddDeviceEthernetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText ipEt;

  @NonNull
  public final MaterialEditText nameEt;

  @NonNull
  public final MaterialEditText portEt;

  private FragmentAddDeviceEthernetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText ipEt, @NonNull MaterialEditText nameEt,
      @NonNull MaterialEditText portEt) {
    this.rootView = rootView;
    this.ipEt = ipEt;
    this.nameEt = nameEt;
    this.portEt = portEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, as bind requires; a
    // true attachToParent calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_add_device_ethernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceEthernetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup so the error path below always reports the lookup that
    // failed; a layout lacking only port_et reports port_et after ip_et and name_et succeed.
    missingId: {
      id = R.id.ip_et;
      MaterialEditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      MaterialEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.port_et;
      MaterialEditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      // Root must be a LinearLayout, or this cast throws ClassCastException even though all three
      // children were found.
      return new FragmentAddDeviceEthernetBinding((LinearLayout) rootView, ipEt, nameEt, portEt);
    }
    // Converts the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
