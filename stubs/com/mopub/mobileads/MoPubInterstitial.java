// Stand-in for MoPub (an ad service, not rebuilt here): a network with fill. Loading posts
// "loaded" to the main looper (a blank unit id fails with ADUNIT_NOT_FOUND); showing posts
// "shown" and then "dismissed", as a person closing the ad would.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onInterstitialFailed(this, MoPubErrorCode.ADUNIT_NOT_FOUND);
            } else {
                ready = true;
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns void and shows even when not ready; MoPub's returns false then.
     */
    public void show() {
        ready = false;
        handler.post(() -> listener.onInterstitialShown(this));
        handler.post(() -> listener.onInterstitialDismissed(this));
    }

    public void destroy() {
        ready = false;
    }
}
