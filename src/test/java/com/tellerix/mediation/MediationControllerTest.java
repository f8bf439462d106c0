/*
 * Tests MediationController through the AdController that DefaultAdFactory builds from inline
 * config JSON: attach and show that are refused, rounds that fail at the back end, a selection
 * naming a network with no adapter here, the event order of a shown ad, and a config with no known
 * network. Selection always goes to AdBackendStub, which answers from stubs/config.json rather
 * than from the inline config, so the network it picks can differ from the one the controller was
 * built with.
 */
package com.tellerix.mediation;

import static com.tellerix.TestSupport.await;
import static com.tellerix.TestSupport.bodies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tellerix.TestSupport;
import com.tellerix.api.Config;
import com.tellerix.api.ConfigHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediationControllerTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a controller with timeout 3 and a recording listener, then idles the main looper and
     * clears events, so each test sees only events from its own calls.
     */
    private AdController controller(String networks) {
        AdController controller = new DefaultAdFactory().createAd(new ConfigHolder(
                TestSupport.fromJson("{\"networks\": " + networks + ", \"timeout\": 3}", Config.class)));
        controller.setListener(TestSupport.recorder(AdListener2.class, events));
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
        return controller;
    }

    /**
     * One AdMob network with the given id and units and the app key "app", as a one-element JSON
     * array.
     */
    private static String admob(String networkId, String unitsJson) {
        return "[{\"id\": \"" + networkId + "\", \"name\": \"admob\", \"key\": \"app\", \"units\": "
                + unitsJson + "}]";
    }

    @Test
    public void rejectsAttachWithoutActivityAndShowBeforeLoaded() {
        AdController controller = controller(admob("1", "[{\"id\": \"11\", \"key\": \"unit\"}]"));
        // The application context is no Activity, so attach fails; show before any load fails too.
        // Both failures are in events, in call order, once the looper idles.
        controller.attach(activity.getApplicationContext());
        controller.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onFailed:Ref is not Activity", "onFailed:Ad is not cached"), events);
    }

    @Test
    public void failedRoundsReturnToReady() throws Exception {
        // With no units, the round fails with "Failed no ads to show", also reported to the back
        // end as event code 8.
        controller(admob("1", "[]")).attach(activity);
        assertTrue(await(() -> events.contains("onFailed:Failed no ads to show")
                && bodies("report/event").contains("{\"code\":8,\"message\":\"Failed no ads to show\"}")));

        // Unit 91 is in no network of stubs/config.json, so the select answer is the stub's 404
        // error, whose message reaches onFailed.
        AdController refused = controller(admob("1", "[{\"id\": \"91\", \"key\": \"unit\"}]"));
        refused.attach(activity);
        assertTrue(await(() -> events.contains("onFailed:No ad unit among [91]")));
        // A second attach after the failed round is accepted, and isShowing is then true.
        refused.attach(activity);
        assertTrue(refused.isShowing());
    }

    @Test
    public void selectionOfAnUnknownNetworkIsReported() throws Exception {
        // The inline config names network 7, but the stub's select answers network 1, the owner of
        // unit 11 in stubs/config.json, and this controller has no adapter for it.
        AdController controller = controller(admob("7", "[{\"id\": \"11\", \"key\": \"unit\"}]"));
        controller.attach(activity);
        assertTrue(await(controller::isReady));
        controller.show();
        // show clears readiness at once, before the bad network is reported with code 2.
        assertFalse(controller.isReady());
        assertTrue(await(() -> bodies("report/event").contains("{\"code\":2,\"message\":\"Bad 1 network id\"}")));
        // Attach is accepted again after the bad selection.
        controller.attach(activity);
        assertTrue(controller.isShowing());
    }

    @Test
    public void shownAdOpensAndClosesForTheListener() throws Exception {
        AdController controller = controller(admob("1", "[{\"id\": \"11\", \"key\": \"unit\"}]"));
        controller.attach(activity);
        assertTrue(await(controller::isReady));
        controller.show();
        assertTrue(await(() -> events.contains("onClosed")));
        // onShown twice: first when the selection makes the controller ready, then when the
        // network opens the ad; onClosed follows.
        assertEquals(List.of("onShown", "onShown", "onClosed"), events);
    }

    @Test
    public void configWithoutKnownNetworkIsIdle() throws Exception {
        // The only network is named "other", which DefaultAdFactory does not map to a provider.
        ConfigHolder config = new ConfigHolder(TestSupport.fromJson("{\"networks\": [{\"id\": \"4\","
                + " \"name\": \"other\", \"units\": [{\"id\": \"41\", \"key\": \"unit\"}]}]}", Config.class));
        // Java serialization throws unless ConfigHolder and everything it holds are Serializable,
        // so this checks that the parsed config can be written.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(config);
        new DefaultAdFactory().createAd(config).setListener(TestSupport.recorder(AdListener2.class, events));
        shadowOf(Looper.getMainLooper()).idle();
        // A config with no known network yields only onIdle, which SdkListener passes on as
        // sdkFailed.
        assertEquals(List.of("onIdle"), events);
    }
}
