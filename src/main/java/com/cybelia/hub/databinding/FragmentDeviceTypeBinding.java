/*
 * Binds the device-type picker layout inside a NestedScrollView. The layout has two RecyclerViews,
 * a ChipGroup and three Chip views, a QR scan image, a button frame, a scanning frame, a Lottie
 * animation and two text views. bind finds the twelve children by id in field order and passes
 * them to the private constructor, so every public field of a returned instance is non-null. Both
 * inflate forms end in bind, so a broken layout fails at inflation with the id of the first
 * missing view.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public final class FragmentDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView availableDevicesRv;

  @NonNull
  public final ChipGroup categoryFilterChipGroup;

  @NonNull
  public final Chip controllersChip;

  @NonNull
  public final FrameLayout createSmartconfigBtn;

  @NonNull
  public final RecyclerView deviceTypesRv;

  @NonNull
  public final Chip electricalChip;

  @NonNull
  public final Chip miscellaneousChip;

  /**
   * Typed as ImageView, so the element with this id must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView qrScanBtn;

  @NonNull
  public final FrameLayout scanning;

  @NonNull
  public final LottieAnimationView smartConfigLottie;

  @NonNull
  public final TextView smartConfigText1;

  @NonNull
  public final TextView smartConfigText2;

  /**
   * Called only from bind after all twelve lookups succeed; the argument order must match the
   * field list.
   */
  private FragmentDeviceTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView availableDevicesRv, @NonNull ChipGroup categoryFilterChipGroup,
      @NonNull Chip controllersChip, @NonNull FrameLayout createSmartconfigBtn,
      @NonNull RecyclerView deviceTypesRv, @NonNull Chip electricalChip,
      @NonNull Chip miscellaneousChip, @NonNull ImageView qrScanBtn, @NonNull FrameLayout scanning,
      @NonNull LottieAnimationView smartConfigLottie, @NonNull TextView smartConfigText1,
      @NonNull TextView smartConfigText2) {
    this.rootView = rootView;
    this.availableDevicesRv = availableDevicesRv;
    this.categoryFilterChipGroup = categoryFilterChipGroup;
    this.controllersChip = controllersChip;
    this.createSmartconfigBtn = createSmartconfigBtn;
    this.deviceTypesRv = deviceTypesRv;
    this.electricalChip = electricalChip;
    this.miscellaneousChip = miscellaneousChip;
    this.qrScanBtn = qrScanBtn;
    this.scanning = scanning;
    this.smartConfigLottie = smartConfigLottie;
    this.smartConfigText1 = smartConfigText1;
    this.smartConfigText2 = smartConfigText2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the right name; if only miscellaneous_chip
    // is absent, the first six checks pass, id is miscellaneous_chip at the break, and the views
    // from qr_scan_btn to smart_config_text2 are never searched.
    missingId: {
      id = R.id.available_devices_rv;
      RecyclerView availableDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (availableDevicesRv == null) {
        break missingId;
      }

      id = R.id.category_filter_chip_group;
      ChipGroup categoryFilterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterChipGroup == null) {
        break missingId;
      }

      id = R.id.controllers_chip;
      Chip controllersChip = ViewBindings.findChildViewById(rootView, id);
      if (controllersChip == null) {
        break missingId;
      }

      id = R.id.create_smartconfig_btn;
      FrameLayout createSmartconfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (createSmartconfigBtn == null) {
        break missingId;
      }

      id = R.id.device_types_rv;
      RecyclerView deviceTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypesRv == null) {
        break missingId;
      }

      id = R.id.electrical_chip;
      Chip electricalChip = ViewBindings.findChildViewById(rootView, id);
      if (electricalChip == null) {
        break missingId;
      }

      id = R.id.miscellaneous_chip;
      Chip miscellaneousChip = ViewBindings.findChildViewById(rootView, id);
      if (miscellaneousChip == null) {
        break missingId;
      }

      id = R.id.qr_scan_btn;
      ImageView qrScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrScanBtn == null) {
        break missingId;
      }

      id = R.id.scanning;
      FrameLayout scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.smart_config_lottie;
      LottieAnimationView smartConfigLottie = ViewBindings.findChildViewById(rootView, id);
      if (smartConfigLottie == null) {
        break missingId;
      }

      id = R.id.smart_config_text1;
      TextView smartConfigText1 = ViewBindings.findChildViewById(rootView, id);
      if (smartConfigText1 == null) {
        break missingId;
      }

      id = R.id.smart_config_text2;
      TextView smartConfigText2 = ViewBindings.findChildViewById(rootView, id);
      if (smartConfigText2 == null) {
        break missingId;
      }

      // The root cast needs a NestedScrollView; any other root type throws ClassCastException,
      // even after all children were found.
      return new FragmentDeviceTypeBinding((NestedScrollView) rootView, availableDevicesRv,
          categoryFilterChipGroup, controllersChip, createSmartconfigBtn, deviceTypesRv,
          electricalChip, miscellaneousChip, qrScanBtn, scanning, smartConfigLottie,
          smartConfigText1, smartConfigText2);
    }
    // id always comes from an R.id constant here, so getResourceName resolves it, and the message
    // carries the readable name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
