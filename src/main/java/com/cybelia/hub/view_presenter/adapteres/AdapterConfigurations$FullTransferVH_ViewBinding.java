/*
 * Wires four buttons of a transfer row to the holder's click methods: device to database, device
 * to file, database to device and file to device. The holder receives no view fields. The binding
 * keeps the button views itself so that unbind can detach each listener.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterConfigurations$FullTransferVH_ViewBinding implements Unbinder {
  private AdapterConfigurations.FullTransferVH target;

  /**
   * Kept only so that unbind can reach this button and remove its listener; the three fields below
   * serve the same purpose.
   */
  private View fromDeviceToDbBtnView;

  private View fromDeviceToFileBtnView;

  private View fromDbToDeviceBtnView;

  private View fromFileToDeviceBtnView;

  @UiThread
  public AdapterConfigurations$FullTransferVH_ViewBinding(final AdapterConfigurations.FullTransferVH target,
                                                          View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.from_device_to_db_btn, "method 'fromDeviceToDbClick'");
    fromDeviceToDbBtnView = view;
    // A debounced listener ignores further debounced clicks until its re-enable step runs on the
    // main thread, so a quick double tap calls the transfer method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDeviceToDbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_device_to_file_btn, "method 'fromDeviceToFileClick'");
    fromDeviceToFileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDeviceToFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_db_to_device_btn, "method 'fromDbToDeviceClick'");
    fromDbToDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromDbToDeviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.from_file_to_device_btn, "method 'fromFileToDeviceClick'");
    fromFileToDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fromFileToDeviceClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // This checks and clears the field directly rather than through a local copy, since the button
    // views are held here and not on the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous listener's hold on the holder, which it
    // captured through the final target parameter.
    fromDeviceToDbBtnView.setOnClickListener(null);
    fromDeviceToDbBtnView = null;
    fromDeviceToFileBtnView.setOnClickListener(null);
    fromDeviceToFileBtnView = null;
    fromDbToDeviceBtnView.setOnClickListener(null);
    fromDbToDeviceBtnView = null;
    fromFileToDeviceBtnView.setOnClickListener(null);
    fromFileToDeviceBtnView = null;
  }
}
