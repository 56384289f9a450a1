/*
 * Single callback that hands two location tag strings to its implementer.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface OnChooseLocationListener {
    void onChooseLocationListener(String tagL1, String tagL2);
}
