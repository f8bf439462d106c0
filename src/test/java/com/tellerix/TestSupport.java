package com.tellerix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.AdBackendStub;

import com.google.gson.Gson;
import com.tellerix.network.EventApi;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The run's one back end (ApiClient reads tellerix.api once), and ways to wait and record. */
public final class TestSupport {

    /**
     * One per JVM; the property and the event service are set only when it is created.
     */
    private static AdBackendStub backend;

    /** The back end, answering from stubs/config.json with nothing received yet. */
    public static synchronized AdBackendStub backend() throws IOException {
        if (backend == null) {
            backend = new AdBackendStub(0, Paths.get("stubs/config.json"));
            // Set only once, as the property is read once; a second back end would get no calls.
            System.setProperty("tellerix.api", backend.baseUrl());
            EventApi.createService(backend.baseUrl());
        }
        // Reset on every call, since tests swap configFile on the shared back end.
        backend.configFile = Paths.get("stubs/config.json");
        backend.received.clear();
        return backend;
    }

    /** Bodies the back end received at the path under /v1/, in order. */
    public static List<String> bodies(String path) {
        // The path must match exactly: "report/shown" matches /v1/report/shown only.
        return backend.received.stream().filter(r -> r.path.equals("/v1/" + path))
                .map(r -> r.body).collect(Collectors.toList());
    }

    /** Runs the main looper a second at a time until the condition holds, ten seconds at most. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Checked before each try, so a condition already true returns at once; checked again
        // after the last try.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return condition.getAsBoolean();
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** A listener that adds "method" or "method:first argument" (a Throwable's message) to events. */
    public static <T> T recorder(Class<T> type, List<String> events) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // Only the first argument is kept; a method without arguments gives null args
                    // and records just its name, e.g. "onClosed".
                    Object arg = args == null ? null : args[0];
                    events.add(method.getName() + (arg == null ? "" : ":"
                            + (arg instanceof Throwable ? ((Throwable) arg).getMessage() : arg)));
                    // Null suits only void or object returns; a primitive return would throw
                    // NullPointerException.
                    return null;
                }));
    }
}
