// Stand-in for Smaato (an ad service, not rebuilt here): the callbacks SmaatoListener implements.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onWillOpenLandingPage();

    void onReadyToShow();

    void onFailedToLoadAd();

    void onWillShow();

    void onWillClose();
}
