package com.tellerix.sdk;

import com.tellerix.mediation.AdListener2;

/**
 * Hands the controller's events on by what triggers them, since AdapterCallbacks shifts them:
 * onClicked comes when the network opened the ad, onClosed on its click, onRewarded on its close.
 */
class SdkListener implements AdListener2 {

    @Override
    public void onLoaded() {
        if (null != TelleRix.listener)
            TelleRix.listener.sdkReady();
    }

    @Override
    public void onFailed(Throwable error) {
        if (null != TelleRix.listener)
            TelleRix.listener.adFailed();
    }

    @Override
    public void onIdle() {
        if (null != TelleRix.listener)
            TelleRix.listener.sdkFailed("No known ad network in config");
    }

    @Override
    public void onShown() {
        if (null != TelleRix.listener)
            TelleRix.listener.adLoaded();
    }

    @Override
    public void onClicked() {
        if (null != TelleRix.listener)
            TelleRix.listener.adOpened();
    }

    @Override
    public void onClosed() {
        if (null != TelleRix.listener)
            TelleRix.listener.adClicked();
    }

    @Override
    public void onRewarded() {
        if (null != TelleRix.listener)
            TelleRix.listener.adClosed();
    }
}
