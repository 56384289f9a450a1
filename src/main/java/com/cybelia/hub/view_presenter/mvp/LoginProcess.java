/*
 * Four login-flow callbacks; only startLoginProcess takes a value, an int.
 */
package com.cybelia.hub.view_presenter.mvp;

public interface LoginProcess {
    void startLoginProcess(int numberForLoader);

    void loginDone();

    void activationDone();

    void processFinished();
}
