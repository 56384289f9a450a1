/*
 * Single callback receiving filter results as a String-to-String HashMap.
 */
package com.cybelia.hub.view_presenter.mvp;

import java.util.HashMap;

public interface OnReceiveFilterResultListener {
    void onReceiveFilterResult(HashMap<String, String> filterHashMap);
}
