package com.tellerix.sdk;

import com.tellerix.mediation.AdListener2;

/**
 * Hands the controller's events on to the CaramelAdListener. onShown comes when the selection
 * arrived (the controller is ready) and when the network opened the ad.
 */
class SdkListener implements AdListener2 {

    @Override
    public void onLoaded() {
        if (null != TelleRix.listener)
            TelleRix.listener.sdkReady();
    }

    @Override
    public void onFailed(Throwable error) {
        // The error is dropped, as adFailed takes no argument.
        if (null != TelleRix.listener)
            TelleRix.listener.adFailed();
    }

    /**
     * The config named no network the controller knows, so this is an SDK failure.
     */
    @Override
    public void onIdle() {
        if (null != TelleRix.listener)
            TelleRix.listener.sdkFailed("No known ad network in config");
    }

    @Override
    public void onShown() {
        if (null == TelleRix.listener)
            return;
        // The controller is never null here: ConfigCallback sets it before setting this listener.
        // Show clears ready before the open is posted, so an open is not taken for a load.
        if (TelleRix.controller.isReady())
            TelleRix.listener.adLoaded();
        else
            TelleRix.listener.adOpened();
    }

    @Override
    public void onClicked() {
        if (null != TelleRix.listener)
            TelleRix.listener.adClicked();
    }

    @Override
    public void onClosed() {
        if (null != TelleRix.listener)
            TelleRix.listener.adClosed();
    }

    /**
     * Interstitials grant no reward.
     */
    @Override
    public void onRewarded() {
    }
}
