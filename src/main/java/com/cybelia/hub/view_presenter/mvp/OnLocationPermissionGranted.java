/*
 * Single argument-free callback signalling that location permission was granted.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface OnLocationPermissionGranted  {
    void onLocationPermissionGranted();
}
