/*
 * Game-facing callbacks for SDK readiness and failure and for each ad's load, open, click and
 * close.
 */
package com.tellerix.sdk;

public interface CaramelAdListener {

    void sdkReady();

    void sdkFailed(String error);

    void adLoaded();

    void adOpened();

    void adFailed();

    void adClicked();

    void adClosed();
}
