/*
 * Maps Smaato interstitial callbacks onto SmaatoProvider events; opening the landing page counts
 * as a click and ready-to-show counts as loaded.
 */
package com.tellerix.ads.interstitial;

import com.smaato.soma.interstitial.InterstitialAdListener;

class SmaatoListener implements InterstitialAdListener {
    final SmaatoProvider owner;

    SmaatoListener(SmaatoProvider provider) {
        this.owner = provider;
    }

    @Override
    public void onWillOpenLandingPage() {
        owner.onClicked();
    }

    @Override
    public void onReadyToShow() {
        owner.onLoaded();
    }

    @Override
    public void onFailedToLoadAd() {
        owner.onFailed(-1); //no pre-defined code
    }

    @Override
    public void onWillShow() {
        owner.onOpened();
    }

    @Override
    public void onWillClose() {
        owner.onClosed();
    }
}
