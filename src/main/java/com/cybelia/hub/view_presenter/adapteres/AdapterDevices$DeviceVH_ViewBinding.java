/*
 * Finds the full device row's views by id in the inflated row and stores them in the DeviceVH
 * holder's fields. Clicks on the more button go through a debouncing listener to the holder's
 * editClick. The constructor does all the wiring at once. unbind undoes it by clearing the holder
 * fields and the click listener, and it may run only once per binding.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybelia.hub.R;

public class AdapterDevices$DeviceVH_ViewBinding implements Unbinder {

    private AdapterDevices.DeviceVH target;
    /**
     * Kept apart from target.moreBtn so unbind can still detach the click listener after the
     * holder fields have been nulled.
     */
    private View moreBtnView;

    @UiThread
    public AdapterDevices$DeviceVH_ViewBinding(final AdapterDevices.DeviceVH target, View source) {
        this.target = target;

        View view;
        target.icoIv = Utils.findRequiredViewAsType(source, R.id.device_ico, "field 'icoIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'nameTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.device_desc, "field 'descTv'", TextView.class);
        // The view is fetched once and serves as both the cast field and the click source. The
        // description text appears in the error raised when the id is missing from the row.
        view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'editClick'");
        target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", ImageButton.class);
        moreBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editClick();
            }
        });
        target.underProcessing = Utils.findRequiredView(source, R.id.under_processing, "field 'underProcessing'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterDevices.DeviceVH target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icoIv = null;
        target.nameTv = null;
        target.descTv = null;
        target.moreBtn = null;
        target.underProcessing = null;

        moreBtnView.setOnClickListener(null);
        moreBtnView = null;
    }
}
