/*
 * Single argument-free callback signalling that a device was selected.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface OnDeviceSelected {
    void onDeviceSelected();
}
