/*
 * Callback with two argument-free methods, one for next, one for previous.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface LevelChangeListener {
    void onNext();
    void onPrevious();
}
