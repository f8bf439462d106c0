/*
 * Common contract for the interstitial providers: cache prepares an ad for an activity, display
 * shows it and destroy releases it.
 */
package com.tellerix.ads.interstitial;

import android.app.Activity;

public interface InterstitialNetwork {
    void cache(Activity activity);
    void display();
    void destroy();
}
