/*
 * Builds the Retrofit builders used by ApiClient and EventApi. One OkHttpClient is created once
 * and shared by every builder. It has short connect and write timeouts, a long read timeout and
 * the HeaderInterceptor. Each base URL gets the API version appended as a path segment.
 */
package com.tellerix.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.tellerix.mediation.ApiConstants;

import java.util.concurrent.TimeUnit;

final class HttpClientFactory {

    private final static int SHORT_TIMEOUT_SECONDS = 10;
    private final static int LONG_TIMEOUT_SECONDS = 60;

    private static final OkHttpClient client;
    private static Interceptor headerInterceptor = new HeaderInterceptor();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    static {
        // configured, but not attached to the client
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        client = new OkHttpClient.Builder()
                .connectTimeout(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(LONG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .writeTimeout(SHORT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Null or strings under 6 characters fall back to a fixed backup host. Example: base X becomes
     * X/<API_VERSION>/, and the trailing slash matters because Retrofit rejects base URLs that
     * lack one.
     */
    private static String baseUrl(String baseUrl) {
        if (baseUrl == null || baseUrl.length() < 6) {
            baseUrl = "https://backup.service.example";
        }
        return String.format("%s/%s/", baseUrl, ApiConstants.API_VERSION);
    }

    public static Retrofit.Builder defaultBuilder() {
        // A tellerix.api system property overrides the default host.
        return new Retrofit.Builder()
                .baseUrl(baseUrl(System.getProperty("tellerix.api", "https://api.service.example")))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());
    }

    public static Retrofit.Builder builderFor(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());
    }
}
