/*
 * Three callbacks, each taking one string, for email, call and browser links.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface OnWebViewLinkClickListener {

    void startEmailActivity(String to);

    void startCallActivity(String url);

    void startBrowser(String url);
}
