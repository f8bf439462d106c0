package com.tellerix.network;

import a.ar;
import a.ax;
import a.az;

import java.util.concurrent.TimeUnit;

final class HttpClientFactory {

    private final static int SHORT_TIMEOUT_SECONDS = 10;
    private final static int LONG_TIMEOUT_SECONDS = 60;

    private static final ax client;
    private static ar headerInterceptor = new HeaderInterceptor();
    private static a.b.a_2 loggingInterceptor = new a.b.a_2();

    static {
        // configured, but not attached to the client
        loggingInterceptor.a(a.b.b_2.BODY);

        client = new az()
                .a(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .b(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a(headerInterceptor)
                .c(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .c();
    }

    private static String baseUrl(String baseUrl) {
        if (baseUrl == null || baseUrl.length() < 6) {
            baseUrl = "http://backup.service.example";
        }
        return String.format("%s/%s/", baseUrl, "v1");
    }

    public static c.az defaultBuilder() {
        return new c.az()
                .a(baseUrl("http://api.service.example"))
                .a(client)
                .a(c.a.a.a_2.a());
    }

    public static c.az builderFor(String baseUrl) {
        return new c.az()
                .a(baseUrl(baseUrl))
                .a(client)
                .a(c.a.a.a_2.a());
    }
}
