/*
 * Binds the SMS add-device layout, a LinearLayout root holding a contact button and two
 * MaterialEditText fields, into one holder whose fields are final. Both inflate overloads build
 * the view tree and then call bind. bind looks up each child by id and builds the holder only when
 * all of them are found. If any is missing it throws, naming the first id it could not find.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.cybelia.hub.R;

public final class FragmentAddDeviceSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chooseContactBtn;

  @NonNull
  public final MaterialEditText nameEt;

  @NonNull
  public final MaterialEditText simNumberEt;

  private FragmentAddDeviceSmsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton chooseContactBtn, @NonNull MaterialEditText nameEt,
      @NonNull MaterialEditText simNumberEt) {
    this.rootView = rootView;
    this.chooseContactBtn = chooseContactBtn;
    this.nameEt = nameEt;
    this.simNumberEt = simNumberEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done below only when asked;
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_device_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSmsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break leaves it on the first missing view; a
    // layout without name_et reports name_et, and sim_number_et is never searched.
    missingId: {
      id = R.id.choose_contact_btn;
      ImageButton chooseContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseContactBtn == null) {
        break missingId;
      }

      id = R.id.name_et;
      MaterialEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.sim_number_et;
      MaterialEditText simNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (simNumberEt == null) {
        break missingId;
      }

      return new FragmentAddDeviceSmsBinding((LinearLayout) rootView, chooseContactBtn, nameEt,
          simNumberEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
