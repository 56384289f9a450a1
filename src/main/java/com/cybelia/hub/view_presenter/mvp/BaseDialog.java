package com.cybelia.hub.view_presenter.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.annotation.NonNull;

import com.cybelia.hub.R;

public class BaseDialog extends Dialog {
    /** activity around which the dialog is based */
    private Activity activity;

    /**
     * Creates a dialog without title bar and with the lo_black window background.
     *
     * @param activity parent activity for the dialog
     */
    public BaseDialog(@NonNull Activity activity) {
        super(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);

        this.activity = activity;

        // requestFeature must run before any content is set, or Android throws, so it stays in the
        // constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.lo_black);
    }

    /**
     * Keeps the given style's window defaults; no title removal or background is applied here.
     */
    public BaseDialog(Activity activity, int style) {
        super(activity, style);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
