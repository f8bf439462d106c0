/*
 * Runs interstitials through MoPub. load creates a MoPubInterstitial for the unit key, bound to
 * the cached activity, and starts loading it. show displays the interstitial when it is ready, and
 * destroy releases the current one.
 */
package com.tellerix.ads.interstitial;

import com.tellerix.api.Network;
import com.tellerix.util.DebugLog;
import com.mopub.mobileads.MoPubInterstitial;

public final class MoPubProvider extends InterstitialProvider {
    private MoPubInterstitial ad;
    private MoPubInterstitial.InterstitialAdListener adListener;

    public MoPubProvider(Network network, ProviderListener listener) {
        super(network, listener);
        this.adListener = new MoPubListener(this);
        DebugLog.log(this, "ctr");
    }

    @Override public void destroy() {
        // ad stays null until the first load, so destroy before cache does nothing.
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override protected void load(String unitKey) {
        // MoPub is given the activity itself, not the application context that the other providers
        // use.
        ad = new MoPubInterstitial(getActivity(), unitKey);
        ad.setInterstitialAdListener(adListener);
        ad.load();
        DebugLog.log(this, "load");
    }

    @Override protected void show() {
        if (ad.isReady()) {
            DebugLog.log(this, "show");
            ad.show();
        }
    }
}
