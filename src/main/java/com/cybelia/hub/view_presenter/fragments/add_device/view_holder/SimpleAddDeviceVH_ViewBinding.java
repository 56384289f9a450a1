/*
 * Wires the add-device view holder to its layout. The constructor looks up each required view by
 * id and stores it in the holder's fields, then attaches debounced click listeners to six of those
 * views. Each listener forwards to the matching click method on the holder. The six clickable
 * views are also kept in this object's own fields, because unbind clears the holder's fields
 * before it detaches the listeners and still needs a reference to each view. The constructor runs
 * on the UI thread after the layout is inflated, and unbind undoes all of it and may be called
 * only once.
 */
package com.cybelia.hub.view_presenter.fragments.add_device.view_holder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;
import com.cybelia.hub.utils.LoadingDotBarView;

public class SimpleAddDeviceVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private SimpleAddDeviceVH target;

  /**
   * Each of these six fields points at a view that got a click listener in the constructor; unbind
   * sets the listener and the field back to null.
   */
  private View saveDeviceClickView;

  private View extendRowClickView;

  private View smsRowClickView;

  private View chooseContactClickView;

  private View cloudRowClickView;

  private View ethRowClickView;

  @UiThread
  public SimpleAddDeviceVH_ViewBinding(final SimpleAddDeviceVH target, View source) {
    this.target = target;

    // A required lookup that finds no view with the id throws IllegalStateException with the field
    // description in its message, so a layout missing one of these ids fails at bind time rather
    // than later with a null field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    View view;
    // For clickable views, the lookup and the cast are split. The raw view is found once, then
    // cast to the field's type, and a mismatched type throws. The same reference then receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.save_device_btn, "field 'saveDeviceBtn' and method 'onSaveDeviceClick'");
    target.saveDeviceBtn = Utils.castView(view, R.id.save_device_btn, "field 'saveDeviceBtn'", Button.class);
    saveDeviceClickView = view;
    // The debouncing listener ignores a second click that arrives before the first click's
    // re-enable post has run, so a quick double tap calls onSaveDeviceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it still
        // reaches the holder after unbind nulls the field; detaching the listener in unbind is
        // what ends that link.
        target.onSaveDeviceClick();
      }
    });
    target.loadingDotBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingDotBar'", LoadingDotBarView.class);
    view = Utils.findRequiredView(source, R.id.extend_row, "field 'extendRow' and method 'onExtendRowClick'");
    target.extendRow = Utils.castView(view, R.id.extend_row, "field 'extendRow'", FrameLayout.class);
    extendRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtendRowClick();
      }
    });
    target.extendRowInner = Utils.findRequiredViewAsType(source, R.id.extend_row_inner, "field 'extendRowInner'", LinearLayout.class);
    target.extendArw = Utils.findRequiredViewAsType(source, R.id.extend_arw, "field 'extendArw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sms_row, "field 'smsRow' and method 'onSmsRowClick'");
    target.smsRow = Utils.castView(view, R.id.sms_row, "field 'smsRow'", FrameLayout.class);
    smsRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsRowClick();
      }
    });
    target.simNumberEt = Utils.findRequiredViewAsType(source, R.id.sim_number_et, "field 'simNumberEt'", EditText.class);
    target.simNumberTv = Utils.findRequiredViewAsType(source, R.id.sim_number_tv, "field 'simNumberTv'", TextView.class);
    target.simNumberArw = Utils.findRequiredViewAsType(source, R.id.sim_number_arw, "field 'simNumberArw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_contact_btn, "field 'chooseContactBtn' and method 'onChooseContactClick'");
    target.chooseContactBtn = Utils.castView(view, R.id.choose_contact_btn, "field 'chooseContactBtn'", ImageButton.class);
    chooseContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_row, "field 'cloudRow' and method 'onCloudRowClick'");
    target.cloudRow = Utils.castView(view, R.id.cloud_row, "field 'cloudRow'", FrameLayout.class);
    cloudRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloudRowClick();
      }
    });
    target.cloudSerialEt = Utils.findRequiredViewAsType(source, R.id.cloud_serial_et, "field 'cloudSerialEt'", EditText.class);
    target.cloudPasswordEt = Utils.findRequiredViewAsType(source, R.id.cloud_password_et, "field 'cloudPasswordEt'", EditText.class);
    target.cloudTv = Utils.findRequiredViewAsType(source, R.id.cloud_tv, "field 'cloudTv'", TextView.class);
    target.cloudArw = Utils.findRequiredViewAsType(source, R.id.cloud_arw, "field 'cloudArw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eth_row, "field 'ethRow' and method 'onEthRowClick'");
    target.ethRow = Utils.castView(view, R.id.eth_row, "field 'ethRow'", FrameLayout.class);
    ethRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEthRowClick();
      }
    });
    target.ethIpEt = Utils.findRequiredViewAsType(source, R.id.eth_ip_et, "field 'ethIpEt'", EditText.class);
    target.ethPortEt = Utils.findRequiredViewAsType(source, R.id.eth_port_et, "field 'ethPortEt'", EditText.class);
    target.ethTv = Utils.findRequiredViewAsType(source, R.id.eth_tv, "field 'ethTv'", TextView.class);
    target.ethArw = Utils.findRequiredViewAsType(source, R.id.eth_arw, "field 'ethArw'", ImageView.class);
    // The two spinners are only looked up and cast; they get no listener here.
    target.outputCountSpinner = Utils.findRequiredViewAsType(source, R.id.output_count, "field 'outputCountSpinner'", Spinner.class);
    target.inputCountSpinner = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'inputCountSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the holder's fields are.
    SimpleAddDeviceVH target = this.target;
    // A second call finds null and throws here, instead of calling setOnClickListener on view
    // fields that are already null, which would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines all of the holder's view fields are null, so holder code that runs later
    // must not use them.
    target.scrollView = null;
    target.nameEt = null;
    target.saveDeviceBtn = null;
    target.loadingDotBar = null;
    target.extendRow = null;
    target.extendRowInner = null;
    target.extendArw = null;
    target.smsRow = null;
    target.simNumberEt = null;
    target.simNumberTv = null;
    target.simNumberArw = null;
    target.chooseContactBtn = null;
    target.cloudRow = null;
    target.cloudSerialEt = null;
    target.cloudPasswordEt = null;
    target.cloudTv = null;
    target.cloudArw = null;
    target.ethRow = null;
    target.ethIpEt = null;
    target.ethPortEt = null;
    target.ethTv = null;
    target.ethArw = null;
    target.outputCountSpinner = null;
    target.inputCountSpinner = null;

    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // the reference to the holder.
    saveDeviceClickView.setOnClickListener(null);
    saveDeviceClickView = null;
    extendRowClickView.setOnClickListener(null);
    extendRowClickView = null;
    smsRowClickView.setOnClickListener(null);
    smsRowClickView = null;
    chooseContactClickView.setOnClickListener(null);
    chooseContactClickView = null;
    cloudRowClickView.setOnClickListener(null);
    cloudRowClickView = null;
    ethRowClickView.setOnClickListener(null);
    ethRowClickView = null;
  }
}
