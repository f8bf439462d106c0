package com.dranorex.boomjunkie.caramel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.AdBackendStub;

import com.tellerix.sdk.TelleRix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * Plays the game's part against the back end's stand-in: starts the ads, shows one, and waits
 * for the next. The stand-in prints each request it gets and its answer; this prints whether an
 * ad was loaded, and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CaramelExample {

    @Test
    public void run() throws Exception {
        // Port 0 takes any free port; the config path is relative to the working directory.
        AdBackendStub backend = new AdBackendStub(0, Paths.get("stubs/config.json"));
        // Set before CaramelIntegration is built, since building it already makes the SDK's first
        // calls.
        System.setProperty("tellerix.api", backend.baseUrl());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CaramelIntegration integration = new CaramelIntegration(activity);
        System.out.println("ad loaded before the show: " + waitForAd());

        integration.showAds();
        // Runs the posted open and close callbacks before waiting for the next ad.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("ad loaded after the close: " + waitForAd());
    }

    // Runs the main looper past the barrier's timeout until an ad is loaded, for ten seconds at most.
    private static boolean waitForAd() throws InterruptedException {
        // The real sleep lets the back end's answers arrive; idleFor moves the looper clock a
        // second per try.
        for (int i = 0; i < 200 && !TelleRix.isLoaded(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return TelleRix.isLoaded();
    }
}
