package com.tellerix.sdk;

import android.app.Activity;
import android.content.Context;

import com.tellerix.mediation.AdController;
import com.tellerix.network.ApiClient;

/**
 * SDK entry: fetches the config, owns the one mediation controller and hands its events to the
 * CaramelAdListener.
 */
public final class TelleRix {

    /**
     * volatile so a controller set in ConfigCallback is seen by calls on other threads.
     */
    static volatile AdController controller;

    static volatile CaramelAdListener listener;

    /**
     * Fetches the config; the first one builds the controller, a later one updates it.
     */
    public static void initialize(Context context) {
        // Each call enqueues a new fetch; a failure reaches sdkFailed, not the caller.
        ApiClient.fetchConfig().enqueue(new ConfigCallback());
    }

    /**
     * Does nothing until the controller exists; sdkReady tells when it does.
     */
    public static void cache(Activity activity) {
        if (null != controller)
            controller.attach(activity);
    }

    public static void setAdListener(CaramelAdListener adListener) {
        // May be set at any time; events read it when they happen, and null silences them.
        listener = adListener;
    }

    public static boolean isLoaded() {
        // False until the first config has built the controller.
        return null != controller && controller.isReady();
    }

    public static void show() {
        if (null != controller)
            controller.show();
    }
}
