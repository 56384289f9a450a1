/*
 * Search callbacks for submitted text, a search button state and key presses.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface SearchListener {
    void onSearchSubmit(String text);

    void onSearchBtnClick(boolean state);

    void onKeyPressed();
}
