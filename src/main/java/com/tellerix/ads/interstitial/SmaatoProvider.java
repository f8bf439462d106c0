/*
 * Runs interstitials through Smaato. initialize builds one AdSettings with the network key as its
 * numeric publisher id. Each load sets the unit key as the adspace id on that same settings
 * object, then creates and loads a new Interstitial.
 */
package com.tellerix.ads.interstitial;

import com.tellerix.api.Network;
import com.tellerix.util.DebugLog;
import com.smaato.soma.AdSettings;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;

public final class SmaatoProvider extends InterstitialProvider {
    private AdSettings settings;
    private Interstitial ad;
    private InterstitialAdListener adListener;

    public SmaatoProvider(Network network, ProviderListener listener) {
        super(network, listener);
        this.adListener = new SmaatoListener(this);
        DebugLog.log(this, "ctr");
    }

    @Override public void initialize(String appId) {
        // A non-numeric key throws NumberFormatException; during cache that is caught and the
        // provider is marked failed.
        long id = Long.valueOf(appId);
        settings = new AdSettings();
        settings.setPublisherId(id);
        DebugLog.log(this, "preload");
    }

    @Override protected void load(String unitKey) {
        long key = Long.valueOf(unitKey);
        // settings comes from initialize and is shared across loads, so each load overwrites the
        // previous adspace id.
        settings.setAdspaceId(key);
        ad = new Interstitial(getContext());
        ad.setAdSettings(settings);
        ad.setInterstitialAdListener(adListener);
        ad.asyncLoadNewBanner();
        DebugLog.log(this, "load");
    }

    @Override protected void show() {
        // Skips the show call silently while the ad is not ready.
        if (ad.isInterstitialReady()) {
            DebugLog.log(this, "show");
            ad.show();
        }
    }
}
