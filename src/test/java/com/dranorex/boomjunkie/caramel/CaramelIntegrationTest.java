/*
 * Drives CaramelIntegration against AdBackendStub and checks what reaches the back end: the first
 * selection, the shown and close reports after a show, a selection from a config swapped in
 * mid-run, and sdkFailed when no config can be read. Each test starts with the back end answering
 * from stubs/config.json, its received requests cleared, and a new activity. The tests wait by
 * running the main looper through TestSupport.await instead of sleeping for fixed times.
 */
package com.dranorex.boomjunkie.caramel;

import static com.tellerix.TestSupport.await;
import static com.tellerix.TestSupport.bodies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.AdBackendStub;

import com.tellerix.TestSupport;
import com.tellerix.sdk.CaramelAdListener;
import com.tellerix.sdk.TelleRix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class CaramelIntegrationTest {
    private AdBackendStub backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // TestSupport.backend resets the config file and clears the received requests, so bodies()
        // sees only this test's traffic.
        backend = TestSupport.backend();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private CaramelIntegration startLoaded() throws Exception {
        CaramelIntegration integration = new CaramelIntegration(activity);
        // Waits, for ten seconds at most, until a select body has arrived and TelleRix reports a
        // loaded ad; both must hold at once.
        assertTrue(await(() -> !bodies("select").isEmpty() && TelleRix.isLoaded()));
        return integration;
    }

    @Test
    public void startsAdsThroughTheBackEndSelection() throws Exception {
        startLoaded();
        // The AppEventsLogger stub writes one log line per call, so this requires that startup
        // logged the fb_mobile_activate_app event.
        assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").stream()
                .anyMatch(log -> log.msg.equals("logEvent fb_mobile_activate_app")));
        // The first selection posts units 11, 21 and 31, in that order, as one JSON array.
        assertEquals("{\"ids\":[11,21,31]}", bodies("select").get(0));
    }

    @Test
    public void showAdsReportsTheShownAdAndCachesAgain() throws Exception {
        CaramelIntegration integration = startLoaded();
        // Counts the selections so far, so the await below can tell that a new one arrived after
        // the close.
        int selections = bodies("select").size();
        integration.showAds();
        shadowOf(Looper.getMainLooper()).idle();
        // closed: the next ad is caching, nothing is loaded
        integration.showAds();
        // The second showAds comes while nothing is loaded; the await then needs a selection newer
        // than the counted ones and a loaded ad.
        assertTrue(await(() -> bodies("select").size() > selections && TelleRix.isLoaded()));
        // Exactly one shown report, for bid 11 on network 1: the second showAds displayed nothing.
        assertEquals(List.of("{\"bid_id\":11,\"network_id\":1}"), bodies("report/shown"));
        assertTrue(bodies("report/event").contains("{\"code\":1,\"message\":\"ad closed\"}"));
        // Requires that no MediationController log line read "not cached" in this run, though the
        // second showAds came with no ad loaded.
        assertTrue(ShadowLog.getLogsForTag("MediationController").stream()
                .noneMatch(log -> log.msg.equals("not cached")));
    }

    @Test
    public void laterInitializeRebuildsTheAdaptersFromTheNewConfig() throws Exception {
        startLoaded();
        Path changed = Files.createTempFile("config", ".json");
        Files.writeString(changed, "{\"networks\": [{\"id\": \"5\", \"name\": \"mopub\", \"key\": \"k\","
                + " \"units\": [{\"id\": \"51\", \"key\": \"mopub-unit-c\"}]}], \"timeout\": 3}");
        // The back end reads configFile at each request, so the next config fetch returns this
        // file naming only network 5 with unit 51.
        backend.configFile = changed;
        // The controller already exists, so ConfigCallback updates it rather than building a new
        // one; the next select then posts only id 51.
        TelleRix.initialize(activity);
        assertTrue(await(() -> bodies("select").contains("{\"ids\":[51]}") && TelleRix.isLoaded()));
        TelleRix.show();
        // The shown report for unit 51 is expected with network_id 1, not the config's network id
        // 5.
        assertTrue(await(() -> bodies("report/shown").contains("{\"bid_id\":51,\"network_id\":1}")
                && bodies("report/event").contains("{\"code\":1,\"message\":\"ad closed\"}")));
    }

    @Test
    public void configThatCannotBeHadReachesSdkFailed() throws Exception {
        // The file does not exist, so the stub's readConfig throws and it answers code 500 with
        // "No config: " plus the exception message, here the path.
        backend.configFile = Paths.get("stubs/missing.json");
        List<String> events = new CopyOnWriteArrayList<>();
        // The recorder adds each listener call as "name" or "name:argument" to events.
        TelleRix.setAdListener(TestSupport.recorder(CaramelAdListener.class, events));
        TelleRix.initialize(activity);
        assertTrue(await(() -> !events.isEmpty()));
        assertEquals(List.of("sdkFailed:No config: stubs/missing.json"), events);
    }
}
