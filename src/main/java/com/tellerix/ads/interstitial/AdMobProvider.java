/*
 * Runs interstitials through Google Mobile Ads. initialize starts the SDK with the network key and
 * builds one AdRequest. load creates a new InterstitialAd for each ad unit, with the AdMobListener
 * attached. show displays the ad only once it has loaded. InterstitialProvider decides when each
 * of these is called.
 */
package com.tellerix.ads.interstitial;

import com.tellerix.api.Network;
import com.tellerix.util.DebugLog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public final class AdMobProvider extends InterstitialProvider {
    private AdListener adListener = new AdMobListener(this);
    private AdRequest request;
    private InterstitialAd ad;

    public AdMobProvider(Network network, ProviderListener listener) {
        super(network, listener);
        DebugLog.log(this, "ctr");
    }

    @Override public void initialize(String appId) {
        MobileAds.initialize(getContext(), appId);
        // Built once here and reused by every load, so initialize must run before load, which
        // cache ensures.
        this.request = new AdRequest.Builder().build();
        DebugLog.log(this, "preload");
    }

    @Override protected void load(String unitKey) {
        // A new InterstitialAd is made for each unit key because the unit id is set on the ad
        // object; getContext supplies the application context.
        ad = new InterstitialAd(getContext());
        ad.setAdListener(adListener);
        ad.setAdUnitId(unitKey);
        ad.loadAd(request);
        DebugLog.log(this, "load");
    }

    @Override protected void show() {
        // An ad that has not finished loading is skipped silently, and no listener event fires.
        if (ad.isLoaded()) {
            DebugLog.log(this, "show");
            ad.show();
        }
    }
}
