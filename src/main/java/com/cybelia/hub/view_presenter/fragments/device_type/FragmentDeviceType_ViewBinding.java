/*
 * Binds FragmentDeviceType's views by id from the inflated layout and wires its two click
 * handlers, then clears everything on unbind. The constructor looks up each required view and
 * fails with an exception naming the field if an id is missing or has the wrong type. It keeps the
 * two clickable views so their listeners can be removed later. unbind may run only once: it clears
 * the target reference first and throws on a second call.
 */
package com.cybelia.hub.view_presenter.fragments.device_type;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.cybelia.hub.R;

public class FragmentDeviceType_ViewBinding implements Unbinder {
  private FragmentDeviceType target;

  private View createSmartConfigBtnView;

  private View qrScanBtnView;

  @UiThread
  public FragmentDeviceType_ViewBinding(final FragmentDeviceType target, View source) {
    this.target = target;

    View view;
    target.deviceTypeRv = Utils.findRequiredViewAsType(source, R.id.device_types_rv, "field 'deviceTypeRv'", RecyclerView.class);
    target.availableDevicesRv = Utils.findRequiredViewAsType(source, R.id.available_devices_rv, "field 'availableDevicesRv'", RecyclerView.class);
    target.scanningLayout = Utils.findRequiredViewAsType(source, R.id.scanning, "field 'scanningLayout'", FrameLayout.class);
    // The SmartConfig button is looked up once and used both for the field cast and for attaching
    // the click listener.
    view = Utils.findRequiredView(source, R.id.create_smartconfig_btn, "field 'SmartConfigbtn' and method 'onCreateSmartConfigClick'");
    target.SmartConfigbtn = Utils.castView(view, R.id.create_smartconfig_btn, "field 'SmartConfigbtn'", FrameLayout.class);
    createSmartConfigBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has finished
    // handling the previous one, so a double tap does not launch the SmartConfig screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateSmartConfigClick();
      }
    });
    target.smartConfigLottie = Utils.findRequiredViewAsType(source, R.id.smart_config_lottie, "field 'smartConfigLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.qr_scan_btn, "field 'qrScanBtn' and method 'onQrScanClick'");
    target.qrScanBtn = Utils.castView(view, R.id.qr_scan_btn, "field 'qrScanBtn'", ImageView.class);
    qrScanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrScanClick();
      }
    });
    target.categoryFilterChipGroup = Utils.findRequiredViewAsType(source, R.id.category_filter_chip_group, "field 'categoryFilterChipGroup'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDeviceType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceTypeRv = null;
    target.availableDevicesRv = null;
    target.scanningLayout = null;
    target.SmartConfigbtn = null;
    target.smartConfigLottie = null;
    target.qrScanBtn = null;
    target.categoryFilterChipGroup = null;

    // Detaching the listeners stops the kept views from calling into the fragment after unbind;
    // the fragment's view fields have already been set to null above.
    createSmartConfigBtnView.setOnClickListener(null);
    createSmartConfigBtnView = null;
    qrScanBtnView.setOnClickListener(null);
    qrScanBtnView = null;
  }
}
