/*
 * Runs one mediated interstitial across the configured networks. Construction builds one provider
 * per known network name and posts a ready or idle notice. attach with an Activity starts a timed
 * round in which every provider caches an ad. Providers that load report their ids through
 * AdapterCallbacks into the TimedCollector, which hands them to BarrierCallback, and the server's
 * choice returns through SelectionCallback. The state then becomes STATE_LOADED, and show displays
 * the first selected network; listener calls go through tasks posted to the main thread.
 */
package com.tellerix.mediation;

import android.app.Activity;

import com.tellerix.ads.interstitial.AdMobProvider;
import com.tellerix.ads.interstitial.InterstitialNetwork;
import com.tellerix.ads.interstitial.MoPubProvider;
import com.tellerix.ads.interstitial.ProviderListener;
import com.tellerix.ads.interstitial.SmaatoProvider;
import com.tellerix.api.Config;
import com.tellerix.api.ConfigHolder;
import com.tellerix.api.ErrorReporter;
import com.tellerix.api.Network;
import com.tellerix.api.NetworkNames;
import com.tellerix.util.DebugLog;

import java.util.HashMap;

/**
 * <p>Implementation of main mediation logic.</p>
 * <p>***Attach Activity context before rendering ad.***</p>
 */
public final class MediationController extends BaseAdController {

    /**
     * Field initializers run before the constructor body, so both callbacks exist before
     * buildAdapters hands adapterCallback to the providers.
     */
    private ProviderListener adapterCallback = new AdapterCallbacks(this);

    private CollectorCallback barrierCallback = new BarrierCallback(this);

    /**
     * Keyed by the configured network id; a repeated id replaces the earlier provider.
     */
    private final HashMap<String, InterstitialNetwork> adapters = new HashMap<>();

    TimedCollector barrier;

    /**
     * The server's choice for the current round, set to null after a failed selection.
     */
    NetworkNames selection;

    public MediationController(ConfigHolder config) {
        DebugLog.log(this, "ctr");
        final Config c = config.getConfig();
        barrier = new TimedCollector(c.timeout, barrierCallback);
        buildAdapters(c);
    }

    private void buildAdapters(Config config) {
        DebugLog.log(this, "build");
        // Declared outside the try so the catch can name the network whose setup threw.
        String name = null;
        for (Network network : config.networks) {
            try {
                name = network.name;
                // A name that matches no case adds nothing and reports nothing; a null name makes
                // the switch throw, and the catch reports it.
                switch (network.name) {

                    case AdNetworkNames.ADMOB: {
                        DebugLog.log(this, "admob");
                        adapters.put(network.id, new AdMobProvider(network, adapterCallback));
                        break;
                    }

                    case AdNetworkNames.MOPUB: {
                        DebugLog.log(this, "mopub");
                        adapters.put(network.id, new MoPubProvider(network, adapterCallback));
                        break;
                    }

                    case AdNetworkNames.SMAATO: {
                        DebugLog.log(this, "smaato");
                        adapters.put(network.id, new SmaatoProvider(network, adapterCallback));
                        break;
                    }
                }

            } catch (Exception e) {
                // catch init exception
                DebugLog.log(this, "adapter:" + e.getMessage());
                ErrorReporter.report(11, "Failed to create " + name);
            }
        }

        // With at least one adapter the posted task sets STATE_READY; with none it sets
        // STATE_IDLE, in which attach does nothing.
        executors.getMainThread().execute(adapters.size() > 0 ? loadedTask() : idleTask());
    }

    @Override
    public void updateConfig(ConfigHolder config) {
        // Old adapters are destroyed before the map is cleared and rebuilt, with a barrier of the
        // new timeout.
        for (InterstitialNetwork adapter : adapters.values()) {
            adapter.destroy();
        }
        adapters.clear();

        barrier = new TimedCollector(config.getConfig().timeout, barrierCallback);
        buildAdapters(config.getConfig());
    }

    @Override
    public void attach(Object ref) {
        // STATE_READY and STATE_OPENED start a round, and STATE_LOADED reposts the shown notice;
        // STATE_IDLE and STATE_SHOWING have no effect.
        switch (getState()) {
            case AdStates.STATE_READY:
            case AdStates.STATE_OPENED:
                // A null ref also fails here and takes the failure branch, whose task resets the
                // state to STATE_READY.
                if (null != ref && ref instanceof Activity) {
                    // iterate through saved adapters and attempt to cache ad
                    setState(AdStates.STATE_SHOWING);
                    // The barrier starts before any cache call, so a provider that reports loaded
                    // at once is still collected.
                    barrier.start();
                    for (InterstitialNetwork adapter : adapters.values()) {
                        adapter.cache((Activity) ref);
                    }
                } else {
                    // wrong ref
                    executors.getMainThread().execute(
                            failureTask(new Throwable("Ref is not Activity")));
                }
                break;

            case AdStates.STATE_LOADED:
                // show loaded ad
                executors.getMainThread().execute(shownTask());
                break;
        }
    }

    @Override
    public void setListener(AdListener2 listener) {
        setListener2(listener);
        // Replays the ready notification to a newly set listener when adapters exist and no round
        // is under way.
        if (adapters.size() > 0 && AdStates.STATE_READY == getState())
            executors.getMainThread().execute(loadedTask());
    }

    @Override
    public void show() {
        if (isLoaded()) {
            // Only the first selected network is tried; show does not check that the list is
            // non-empty, but isReady does.
            final String networkId = selection.networks.get(0);
            if (adapters.containsKey(networkId)) {
                // show cached ad
                DebugLog.log(this, "open:" + networkId);
                // STATE_OPENED, like STATE_READY, lets a later attach start a new round.
                setState(AdStates.STATE_OPENED);
                adapters.get(networkId).display();
            } else {
                // wrong network id
                DebugLog.log(this, "not opened");
                // Returns to STATE_READY without notifying the listener; only the error report
                // records the bad id.
                setState(AdStates.STATE_READY);
                ErrorReporter.report(2,
                        String.format("Bad %s network id", networkId));
            }
        } else {
            // ad is not loaded yet
            DebugLog.log(this, "not cached");
            // The failure task sets STATE_READY; for example, calling show in STATE_SHOWING leaves
            // the controller in STATE_READY once the task runs.
            executors.getMainThread().execute(failureTask(new Throwable("Ad is not cached")));
        }
    }

    @Override
    public boolean isReady() {
        // Unlike show, this also checks that a selection exists and names at least one network.
        return isLoaded() && null != selection && selection.networks.size() > 0;
    }

    @Override
    public boolean isShowing() {
        return AdStates.STATE_SHOWING == getState();
    }


}
