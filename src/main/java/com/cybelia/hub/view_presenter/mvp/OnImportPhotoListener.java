package com.cybelia.hub.view_presenter.mvp;

import android.net.Uri;

/**
 * Receives successful imports only; no failure callback is declared.
 */
public interface OnImportPhotoListener {
    /**
     * This method is called when a photo was successfully imported.
     *
     * @param photoUri the uri of the imported photo
     */
    void photoResult(Uri photoUri);
}
