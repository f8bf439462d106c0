/*
 * Tests the interstitial providers alone and inside the mediation controller: a click reported
 * with its unit id, fallback from a failing unit to the next, and a provider that throws being
 * reported and not cached again. Provider and controller events go to recording proxies as
 * "method" or "method:argument" strings, in call order, and AdBackendStub collects the report
 * bodies.
 */
package com.tellerix.ads.interstitial;

import static com.tellerix.TestSupport.await;
import static com.tellerix.TestSupport.bodies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tellerix.TestSupport;
import com.tellerix.api.Config;
import com.tellerix.api.ConfigHolder;
import com.tellerix.api.Network;
import com.tellerix.mediation.AdController;
import com.tellerix.mediation.AdListener2;
import com.tellerix.mediation.DefaultAdFactory;
import com.tellerix.mediation.MediationController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class InterstitialProviderTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * A recording proxy, so events holds each provider callback in the order it came.
     */
    private final ProviderListener listener = TestSupport.recorder(ProviderListener.class, events);
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a Network with id "1", the given app key and units JSON; no name is given.
     */
    private static Network network(String key, String unitsJson) {
        return TestSupport.fromJson("{\"id\": \"1\", \"key\": \"" + key + "\", \"units\": " + unitsJson + "}",
                Network.class);
    }

    @Test
    public void clickReachesTheBackEndWithTheUnitId() throws Exception {
        // Builds the controller straight from stubs/config.json, without TelleRix, so the SDK's
        // static controller and listener are not touched.
        AdController controller = new DefaultAdFactory().createAd(new ConfigHolder(TestSupport.fromJson(
                Files.readString(Paths.get("stubs/config.json")), Config.class)));
        controller.setListener(TestSupport.recorder(AdListener2.class, events));
        controller.attach(activity);
        // Runs the work that setListener and attach posted to the main looper before the adapters
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // adapters is a private map from network id string to provider; reflection fetches network
        // "2"'s provider so its click can be fired directly.
        Field adapters = MediationController.class.getDeclaredField("adapters");
        adapters.setAccessible(true);
        ((Map<String, InterstitialProvider>) adapters.get(controller)).get("2").onClicked();
        // The click report carries only bid_id 21, network 2's unit, with no network id.
        assertTrue(await(() -> bodies("report/click").contains("{\"bid_id\":21}")));
        // A click reaches the controller's listener as onClicked without closing the ad.
        assertTrue(events.contains("onClicked") && !events.contains("onClosed"));
    }

    @Test
    public void failedUnitFallsBackToTheNext() {
        // AdMob gets unit 11 with an empty key, then unit 12; MoPub gets only unit 21 with an
        // empty key. Expected: one onAllFailed, from MoPub running out of units, listed before
        // AdMob's fallback load of unit 12.
        new AdMobProvider(network("app", "[{\"id\": \"11\", \"key\": \"\"}, {\"id\": \"12\", \"key\": \"unit\"}]"),
                listener).cache(activity);
        new MoPubProvider(network("app", "[{\"id\": \"21\", \"key\": \"\"}]"), listener).cache(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onAllFailed", "onLoaded:12"), events);
    }

    @Test
    public void providerThatThrowsIsReportedAndStopsCaching() throws Exception {
        // With the key "not a number" the Smaato provider fails while initializing.
        SmaatoProvider smaato = new SmaatoProvider(network("not a number", "[{\"id\": \"31\", \"key\": \"1\"}]"),
                listener);
        smaato.cache(activity);
        smaato.cache(activity);
        // An AdMob provider with no units, never cached, is asked to display and fails to open.
        new AdMobProvider(network("app", "[]"), listener).display();
        // Three calls give two onAllFailed events and, below, exactly two reports, one per
        // provider, so the repeated Smaato cache is not reported again.
        assertEquals(List.of("onAllFailed", "onAllFailed"), events);
        // Reports are sent asynchronously, so their count is awaited before the bodies are
        // checked.
        assertTrue(await(() -> bodies("report/event").size() == 2));
        assertTrue(bodies("report/event").containsAll(List.of(
                "{\"code\":9,\"message\":\"Failed to initialize SmaatoProvider\"}",
                "{\"code\":10,\"message\":\"Failed to open AdMobProvider\"}")));
    }
}
