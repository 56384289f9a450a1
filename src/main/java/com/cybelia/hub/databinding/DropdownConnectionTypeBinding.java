/*
 * Binds the views of the dropdown_connection_type layout to typed fields, so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind. bind casts the root to FrameLayout, looks up each required child by id and passes
 * everything to the private constructor. bind stops at the first child it cannot find and throws,
 * so a binding is only built with every field set. The root is exposed twice: through getRoot and
 * as the background field.
 */
package com.cybelia.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybelia.hub.R;

/**
 * A view binding class for the layout file: `dropdown_connection_type.xml`
 * This class makes it easy to access views from the layout.
 */
public final class DropdownConnectionTypeBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The background view, which is the root view itself.
     */
    @NonNull
    public final FrameLayout background;

    /**
     * The cloud label.
     */
    @NonNull
    public final TextView cloudLbl;

    /**
     * The holder of the automatic mode option.
     */
    @NonNull
    public final FrameLayout connAutoMode;

    /**
     * The text of the available clouds.
     */
    @NonNull
    public final TextView connAvailableCloudsTv;

    /**
     * The holder of cloud connection.
     */
    @NonNull
    public final FrameLayout connCloud;

    /**
     * The icon of cloud connection.
     */
    @NonNull
    public final ImageView connCloudIco;

    /**
     * The holder of Ethernet connection.
     */
    @NonNull
    public final FrameLayout connEth;

    /**
     * The icon of Ethernet connection.
     */
    @NonNull
    public final ImageView connEthIco;

    /**
     * The holder of SMS connection.
     */
    @NonNull
    public final FrameLayout connSms;

    /**
     * The icon of SMS connection.
     */
    @NonNull
    public final ImageView connSmsIco;

    /**
     * The holder of USB connection.
     */
    @NonNull
    public final FrameLayout connUsb;

    /**
     * The icon of USB connection.
     */
    @NonNull
    public final ImageView connUsbIco;

    /**
     * The menu holder.
     */
    @NonNull
    public final LinearLayout menuHolder;

    /**
     * Private, so instances come only from bind after every view has been found; the arguments
     * follow the order in which bind passes them.
     */
    private DropdownConnectionTypeBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout background,
            @NonNull TextView cloudLbl,
            @NonNull FrameLayout connAutoMode,
            @NonNull TextView connAvailableCloudsTv,
            @NonNull FrameLayout connCloud,
            @NonNull ImageView connCloudIco,
            @NonNull FrameLayout connEth,
            @NonNull ImageView connEthIco,
            @NonNull FrameLayout connSms,
            @NonNull ImageView connSmsIco,
            @NonNull FrameLayout connUsb,
            @NonNull ImageView connUsbIco,
            @NonNull LinearLayout menuHolder
    ) {
        // rootView and background receive the same FrameLayout, because bind passes that one
        // object for both.
        this.rootView = rootView;
        this.background = background;
        this.cloudLbl = cloudLbl;
        this.connAutoMode = connAutoMode;
        this.connAvailableCloudsTv = connAvailableCloudsTv;
        this.connCloud = connCloud;
        this.connCloudIco = connCloudIco;
        this.connEth = connEth;
        this.connEthIco = connEthIco;
        this.connSms = connSms;
        this.connSmsIco = connSmsIco;
        this.connUsb = connUsb;
        this.connUsbIco = connUsbIco;
        this.menuHolder = menuHolder;
    }

    /**
     * Get the root view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object as the public background field.
        return rootView;
    }

    /**
     * Finds the required views in the layout and creates the binding; throws if one is missing.
     */
    @NonNull
    public static DropdownConnectionTypeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // A break leaves this labelled block, skips the return and falls through to the exception
        // below; finishing every lookup returns from inside the block.
        missingId:
        {
            // The root itself serves as the background; a root that is not a FrameLayout throws
            // ClassCastException here, before any child lookup.
            FrameLayout background = (FrameLayout) rootView;

            // Each step sets id before its lookup, and a null result breaks out at once, so the
            // first missing view in this order is the one reported.
            id = R.id.cloud_lbl;
            TextView cloudLbl = ViewBindings.findChildViewById(rootView, id);
            if (cloudLbl == null) {
                break missingId;
            }

            id = R.id.conn_auto_mode;
            FrameLayout connAutoMode = ViewBindings.findChildViewById(rootView, id);
            if (connAutoMode == null) {
                break missingId;
            }

            id = R.id.conn_available_clouds_tv;
            TextView connAvailableCloudsTv = ViewBindings.findChildViewById(rootView, id);
            if (connAvailableCloudsTv == null) {
                break missingId;
            }

            id = R.id.conn_cloud;
            FrameLayout connCloud = ViewBindings.findChildViewById(rootView, id);
            if (connCloud == null) {
                break missingId;
            }

            id = R.id.conn_cloud_ico;
            ImageView connCloudIco = ViewBindings.findChildViewById(rootView, id);
            if (connCloudIco == null) {
                break missingId;
            }

            id = R.id.conn_eth;
            FrameLayout connEth = ViewBindings.findChildViewById(rootView, id);
            if (connEth == null) {
                break missingId;
            }

            id = R.id.conn_eth_ico;
            ImageView connEthIco = ViewBindings.findChildViewById(rootView, id);
            if (connEthIco == null) {
                break missingId;
            }

            id = R.id.conn_sms;
            FrameLayout connSms = ViewBindings.findChildViewById(rootView, id);
            if (connSms == null) {
                break missingId;
            }

            id = R.id.conn_sms_ico;
            ImageView connSmsIco = ViewBindings.findChildViewById(rootView, id);
            if (connSmsIco == null) {
                break missingId;
            }

            id = R.id.conn_usb;
            FrameLayout connUsb = ViewBindings.findChildViewById(rootView, id);
            if (connUsb == null) {
                break missingId;
            }

            id = R.id.conn_usb_ico;
            ImageView connUsbIco = ViewBindings.findChildViewById(rootView, id);
            if (connUsbIco == null) {
                break missingId;
            }

            id = R.id.menu_holder;
            LinearLayout menuHolder = ViewBindings.findChildViewById(rootView, id);
            if (menuHolder == null) {
                break missingId;
            }

            // background is passed as both the root and the background field.
            return new DropdownConnectionTypeBinding(
                    background,
                    background,
                    cloudLbl,
                    connAutoMode,
                    connAvailableCloudsTv,
                    connCloud,
                    connCloudIco,
                    connEth,
                    connEthIco,
                    connSms,
                    connSmsIco,
                    connUsb,
                    connUsbIco,
                    menuHolder
            );
        }

        // Turns the numeric id into its resource name; for example, a missing conn_eth leaves id
        // at R.id.conn_eth, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException carrying that name instead of returning a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DropdownConnectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create the binding.
     */
    @NonNull
    public static DropdownConnectionTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // inflate still returns the layout's own root, which bind needs; with attach set to true,
        // inflate would return the parent instead.
        View root = inflater.inflate(R.layout.dropdown_connection_type, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

}
