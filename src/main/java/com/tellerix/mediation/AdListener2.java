/*
 * Events the app receives as a controller's ad moves through loading, display, closing and
 * failure.
 */
package com.tellerix.mediation;

public interface AdListener2 {

    void onLoaded();

    void onFailed(Throwable error);

    void onIdle();

    void onShown();

    void onClicked();

    void onClosed();

    void onRewarded();
}
