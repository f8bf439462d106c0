/*
 * Callbacks a provider makes to its owner, each carrying the ad unit id; onAllFailed fires when no
 * unit loaded or an exception stopped the provider.
 */
package com.tellerix.ads.interstitial;

public interface ProviderListener {
    public void onLoaded(String id);
    public void onShown(String id, String key);
    public void onClicked(String id);
    public void onClosed(String id);
    public void onAllFailed();
}
