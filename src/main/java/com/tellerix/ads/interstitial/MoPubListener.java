/*
 * Forwards MoPub interstitial callbacks to its MoPubProvider, and destroys the MoPubInterstitial
 * once it fails or is dismissed.
 */
package com.tellerix.ads.interstitial;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubListener implements MoPubInterstitial.InterstitialAdListener {
    final MoPubProvider owner;

    MoPubListener(MoPubProvider provider) {
        this.owner = provider;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        owner.onLoaded();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // Destroyed before onFailed, which creates a new MoPubInterstitial for the next unit.
        interstitial.destroy();
        // The enum's ordinal is passed as the integer code, which onFailed only logs.
        owner.onFailed(errorCode.ordinal());
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        owner.onOpened();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        owner.onClicked();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // A dismissed interstitial is destroyed before onClosed, so showing another ad needs a new
        // cache call.
        interstitial.destroy();
        owner.onClosed();
    }
}
