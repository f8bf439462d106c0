// Stand-in for Smaato (an ad service, not rebuilt here): a network with fill. Loading posts
// "ready to show" to the main looper; showing posts "will show" and then "will close", as a
// person closing the ad would.
package com.smaato.soma.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    public Interstitial(Context context) {
    }

    /**
     * Settings are ignored here; Smaato loads by them.
     */
    public void setAdSettings(AdSettings settings) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void asyncLoadNewBanner() {
        handler.post(() -> {
            ready = true;
            listener.onReadyToShow();
        });
    }

    public boolean isInterstitialReady() {
        return ready;
    }

    public void show() {
        ready = false;
        handler.post(() -> listener.onWillShow());
        handler.post(() -> listener.onWillClose());
    }
}
