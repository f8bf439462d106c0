/*
 * Forwards Google Mobile Ads interstitial callbacks to the AdMobProvider it was built with, where
 * the shared InterstitialProvider logic turns them into ProviderListener events.
 */
package com.tellerix.ads.interstitial;

import com.google.android.gms.ads.AdListener;

class AdMobListener extends AdListener {
    final AdMobProvider owner;

    AdMobListener(AdMobProvider provider) {
        this.owner = provider;
    }

    @Override
    public void onAdLoaded() {
        owner.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The SDK's integer error code is only logged by onFailed, which then moves on to the next
        // ad unit.
        owner.onFailed(errorCode);
    }

    /**
     * Leaving the app produces no provider event.
     */
    @Override
    public void onAdLeftApplication() { }

    @Override
    public void onAdClosed() {
        owner.onClosed();
    }

    @Override
    public void onAdOpened() {
        owner.onOpened();
    }

    public void onAdClicked() {
        owner.onClicked();
    }

    public void onAdImpression() {

    }
}
