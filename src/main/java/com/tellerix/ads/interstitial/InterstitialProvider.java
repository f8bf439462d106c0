/*
 * Base for the per-network interstitial providers; it tries a network's ad units in order until
 * one loads. cache stores the activity, calls initialize once per instance and loads unit 0. The
 * subclass's SDK listener reports back through onLoaded or onFailed, and onFailed advances index
 * to the next unit. display asks the subclass to show. An exception from initialize, load or show
 * during cache or display marks the provider failed, tells the ProviderListener that all units
 * failed and reports an error.
 */
package com.tellerix.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tellerix.api.AdUnit;
import com.tellerix.api.ErrorReporter;
import com.tellerix.api.Network;
import com.tellerix.util.DebugLog;

import java.util.List;

public abstract class InterstitialProvider implements InterstitialNetwork {
    private final Network config;
    private final List<AdUnit> units;

    private Activity activity;
    /**
     * Position of the unit most recently passed to load; the callbacks use it to find which unit
     * id to report.
     */
    private int index;
    private final ProviderListener listener;
    private boolean started;
    /**
     * Once set, cache and display return without doing anything.
     */
    protected boolean failed;

    InterstitialProvider(Network cfg, ProviderListener listener) {
        this.listener = listener;
        this.config = cfg;
        this.units = cfg.units;
    }

    // Loads the unit at the given index, or reports failure when no unit is left.
    private void loadUnit(int index) {
        int len = units.size();
        // Example: with two units, a failure on unit 1 calls loadUnit(2), and 2 >= 2 reports
        // onAllFailed; an empty list reports it at once.
        if (len == 0 || index >= len) {
            if (listener != null) {
                listener.onAllFailed();
            }
        } else {
            this.index = index;
            String key = units.get(index).key;
            load(key);
        }
    }

    public final void display() {
        if (!failed) {

            try {
                show();
            } catch (Throwable t) {
                DebugLog.log(this, "show excp");
                failed = true;
                if (listener != null) {
                    listener.onAllFailed();
                }
                // Code 10 is used for show errors and code 9 for cache errors.
                ErrorReporter.report(10, "Failed to open " + getClass().getSimpleName());
            }
        }
    }

    final void onFailed(int code) {
        DebugLog.log(this, "didFail:" + code);
        // Moves to the next unit; the error code is only logged.
        loadUnit(index + 1);
    }

    public final void cache(Activity activity) {

        if (!failed) {
            try {
                this.activity = activity;
                // initialize runs only on the first cache call; later calls reload from unit 0
                // with the new activity.
                if (!started) {
                    started = true;
                    initialize(config.key);
                }
                // Exceptions from initialize or from this first load are caught below.
                loadUnit(0);
            } catch (Throwable t) {
                DebugLog.log(this, "cache excp");
                failed = true;
                if (listener != null) {
                    listener.onAllFailed();
                }
                ErrorReporter.report(9, "Failed to initialize " + getClass().getSimpleName());
            }
        }
    }

    protected void initialize(String appKey) {

    }

    @Override public void destroy() {

    }

    protected abstract void load(String key);
    protected abstract void show();

    final Activity getActivity() {
        return activity;
    }

    final Context getContext() {
        // Needs an activity stored by cache first; it returns the application context, not the
        // activity itself.
        return activity.getApplicationContext();
    }

    final void onLoaded() {
        DebugLog.log(this, "didLoad");
        // index still points at the unit that just loaded, because loadUnit sets it before calling
        // load.
        AdUnit unit = units.get(index);
        if (listener != null) {
            listener.onLoaded(unit.id);
        }
    }

    final void onOpened() {
        DebugLog.log(this, "didOpen");
        if (listener != null) {
            listener.onShown(units.get(index).id, "1");
        }
    }

    final void onClicked() {
        DebugLog.log(this, "didClick");
        if (listener != null) {
            listener.onClicked(units.get(index).id);
        }
    }

    final void onClosed() {
        DebugLog.log(this, "didClose");
        if (listener != null) {
            listener.onClosed(units.get(index).id);
        }
    }
}
