/*
 * Binds the fragment_add_device_simple layout, a ScrollView root with many nested views, to a
 * single immutable object with one final field per view. inflate builds the tree and calls bind,
 * which looks up each required child in a fixed order, aborting at the first missing id with a
 * NullPointerException naming it. The scrollView field is the root itself rather than a child.
 * Adding, removing or renaming a view in the layout means changing the field list, the constructor
 * parameters, the lookup in bind and the final constructor call together, keeping all four in the
 * same order.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.LoadingDotBarView;

public final class FragmentAddDeviceSimpleBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind fills it from the root passed in, so it is the same object
   * as scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton chooseContactBtn;

  @NonNull
  public final ImageView cloudArw;

  @NonNull
  public final EditText cloudPasswordEt;

  @NonNull
  public final FrameLayout cloudRow;

  @NonNull
  public final EditText cloudSerialEt;

  @NonNull
  public final TextView cloudTv;

  @NonNull
  public final ImageView ethArw;

  @NonNull
  public final EditText ethIpEt;

  @NonNull
  public final EditText ethPortEt;

  @NonNull
  public final FrameLayout ethRow;

  @NonNull
  public final TextView ethTv;

  @NonNull
  public final ImageView extendArw;

  @NonNull
  public final FrameLayout extendRow;

  @NonNull
  public final LinearLayout extendRowInner;

  @NonNull
  public final Spinner inputCount;

  /**
   * A custom view type from the app's utils package; the layout's loading element must be that
   * class, since the generic lookup result is assigned to this type.
   */
  @NonNull
  public final LoadingDotBarView loading;

  @NonNull
  public final TextView maxInputsTv;

  @NonNull
  public final TextView maxOutputsTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final Spinner outputCount;

  @NonNull
  public final Button saveDeviceBtn;

  /**
   * Unlike the other fields, this is not looked up by id: bind takes it by casting the root, so it
   * refers to the same ScrollView as rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView simNumberArw;

  @NonNull
  public final EditText simNumberEt;

  @NonNull
  public final TextView simNumberTv;

  @NonNull
  public final FrameLayout smsRow;

  /**
   * The parameter order mirrors the field order and the argument order in bind; since most
   * neighbouring parameters share a type, swapping two of the same type would still compile but
   * store views under the wrong fields.
   */
  private FragmentAddDeviceSimpleBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton chooseContactBtn, @NonNull ImageView cloudArw,
      @NonNull EditText cloudPasswordEt, @NonNull FrameLayout cloudRow,
      @NonNull EditText cloudSerialEt, @NonNull TextView cloudTv, @NonNull ImageView ethArw,
      @NonNull EditText ethIpEt, @NonNull EditText ethPortEt, @NonNull FrameLayout ethRow,
      @NonNull TextView ethTv, @NonNull ImageView extendArw, @NonNull FrameLayout extendRow,
      @NonNull LinearLayout extendRowInner, @NonNull Spinner inputCount,
      @NonNull LoadingDotBarView loading, @NonNull TextView maxInputsTv,
      @NonNull TextView maxOutputsTv, @NonNull EditText nameEt, @NonNull Spinner outputCount,
      @NonNull Button saveDeviceBtn, @NonNull ScrollView scrollView, @NonNull ImageView simNumberArw,
      @NonNull EditText simNumberEt, @NonNull TextView simNumberTv,
      @NonNull FrameLayout smsRow) {
    // Every assignment copies a reference that bind has already checked for null, so each field is
    // non-null once construction finishes.
    this.rootView = rootView;
    this.chooseContactBtn = chooseContactBtn;
    this.cloudArw = cloudArw;
    this.cloudPasswordEt = cloudPasswordEt;
    this.cloudRow = cloudRow;
    this.cloudSerialEt = cloudSerialEt;
    this.cloudTv = cloudTv;
    this.ethArw = ethArw;
    this.ethIpEt = ethIpEt;
    this.ethPortEt = ethPortEt;
    this.ethRow = ethRow;
    this.ethTv = ethTv;
    this.extendArw = extendArw;
    this.extendRow = extendRow;
    this.extendRowInner = extendRowInner;
    this.inputCount = inputCount;
    this.loading = loading;
    this.maxInputsTv = maxInputsTv;
    this.maxOutputsTv = maxOutputsTv;
    this.nameEt = nameEt;
    this.outputCount = outputCount;
    this.saveDeviceBtn = saveDeviceBtn;
    this.scrollView = scrollView;
    this.simNumberArw = simNumberArw;
    this.simNumberEt = simNumberEt;
    this.simNumberTv = simNumberTv;
    this.smsRow = smsRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView root that bind casts; parent
    // only contributes layout params, and a true attachToParent calls addView on it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_device_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the view that was not
    // found and the error below can name it.
    missingId: {
      // Lookups run in the listed order and stop at the first failure; if both choose_contact_btn
      // and cloud_row are missing, only choose_contact_btn is reported.
      id = R.id.choose_contact_btn;
      ImageButton chooseContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseContactBtn == null) {
        break missingId;
      }

      id = R.id.cloud_arw;
      ImageView cloudArw = ViewBindings.findChildViewById(rootView, id);
      if (cloudArw == null) {
        break missingId;
      }

      id = R.id.cloud_password_et;
      EditText cloudPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (cloudPasswordEt == null) {
        break missingId;
      }

      // The assignment to a FrameLayout variable casts the found view, so a view with this id but
      // a different class throws ClassCastException instead of taking the missing-id path.
      id = R.id.cloud_row;
      FrameLayout cloudRow = ViewBindings.findChildViewById(rootView, id);
      if (cloudRow == null) {
        break missingId;
      }

      id = R.id.cloud_serial_et;
      EditText cloudSerialEt = ViewBindings.findChildViewById(rootView, id);
      if (cloudSerialEt == null) {
        break missingId;
      }

      id = R.id.cloud_tv;
      TextView cloudTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudTv == null) {
        break missingId;
      }

      id = R.id.eth_arw;
      ImageView ethArw = ViewBindings.findChildViewById(rootView, id);
      if (ethArw == null) {
        break missingId;
      }

      id = R.id.eth_ip_et;
      EditText ethIpEt = ViewBindings.findChildViewById(rootView, id);
      if (ethIpEt == null) {
        break missingId;
      }

      id = R.id.eth_port_et;
      EditText ethPortEt = ViewBindings.findChildViewById(rootView, id);
      if (ethPortEt == null) {
        break missingId;
      }

      id = R.id.eth_row;
      FrameLayout ethRow = ViewBindings.findChildViewById(rootView, id);
      if (ethRow == null) {
        break missingId;
      }

      id = R.id.eth_tv;
      TextView ethTv = ViewBindings.findChildViewById(rootView, id);
      if (ethTv == null) {
        break missingId;
      }

      id = R.id.extend_arw;
      ImageView extendArw = ViewBindings.findChildViewById(rootView, id);
      if (extendArw == null) {
        break missingId;
      }

      id = R.id.extend_row;
      FrameLayout extendRow = ViewBindings.findChildViewById(rootView, id);
      if (extendRow == null) {
        break missingId;
      }

      // extend_row_inner may sit deep inside another row; the child search descends through every
      // level below the root, not just direct children.
      id = R.id.extend_row_inner;
      LinearLayout extendRowInner = ViewBindings.findChildViewById(rootView, id);
      if (extendRowInner == null) {
        break missingId;
      }

      id = R.id.input_count;
      Spinner inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      // Same check as the others: if the layout lacks an element with the loading id, the
      // exception names loading before any later ids are tried.
      id = R.id.loading;
      LoadingDotBarView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.max_inputs_tv;
      TextView maxInputsTv = ViewBindings.findChildViewById(rootView, id);
      if (maxInputsTv == null) {
        break missingId;
      }

      id = R.id.max_outputs_tv;
      TextView maxOutputsTv = ViewBindings.findChildViewById(rootView, id);
      if (maxOutputsTv == null) {
        break missingId;
      }

      // name_et is an id shared with other add-device layouts; that causes no conflict, since each
      // lookup searches only under this binding's own root.
      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.output_count;
      Spinner outputCount = ViewBindings.findChildViewById(rootView, id);
      if (outputCount == null) {
        break missingId;
      }

      id = R.id.save_device_btn;
      Button saveDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveDeviceBtn == null) {
        break missingId;
      }

      // The root is cast in place because the child search never returns the root; this throws
      // ClassCastException if the layout's root is not a ScrollView, and it runs only after every
      // earlier lookup has succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sim_number_arw;
      ImageView simNumberArw = ViewBindings.findChildViewById(rootView, id);
      if (simNumberArw == null) {
        break missingId;
      }

      id = R.id.sim_number_et;
      EditText simNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (simNumberEt == null) {
        break missingId;
      }

      id = R.id.sim_number_tv;
      TextView simNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (simNumberTv == null) {
        break missingId;
      }

      // The last required view; if it is present the binding is built, so a missing sms_row is
      // reported only when everything before it was found.
      id = R.id.sms_row;
      FrameLayout smsRow = ViewBindings.findChildViewById(rootView, id);
      if (smsRow == null) {
        break missingId;
      }

      // rootView and scrollView receive the same ScrollView, once through this cast and once
      // through the earlier local variable.
      return new FragmentAddDeviceSimpleBinding((ScrollView) rootView, chooseContactBtn, cloudArw,
          cloudPasswordEt, cloudRow, cloudSerialEt, cloudTv, ethArw, ethIpEt, ethPortEt, ethRow,
          ethTv, extendArw, extendRow, extendRowInner, inputCount, loading, maxInputsTv,
          maxOutputsTv, nameEt, outputCount, saveDeviceBtn, scrollView, simNumberArw, simNumberEt,
          simNumberTv, smsRow);
    }
    // Maps the numeric id left by the failed lookup to a resource name such as
    // package:id/sim_number_et for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
