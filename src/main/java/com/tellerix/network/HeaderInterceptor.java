/*
 * OkHttp interceptor that tags every request with SDK identity and counters as query parameters
 * and sets the User-Agent header to the session id.
 */
package com.tellerix.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.tellerix.mediation.SdkInfo;

import java.io.IOException;

final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // Values are read from SdkInfo on each request, so the counts sent are current at send
        // time; addQueryParameter appends, so same-named parameters already in the URL are kept.
        HttpUrl newUrl = request.url().newBuilder()

                .addQueryParameter("pkg", SdkInfo.region)
                .addQueryParameter("uid", SdkInfo.userId)
                .addQueryParameter("sv", SdkInfo.VERSION)
                .addQueryParameter("av", String.valueOf(SdkInfo.loadCount))
                .addQueryParameter("s", String.valueOf(SdkInfo.showCount))
                .build();

        // header() replaces any User-Agent already on the request.
        return chain.proceed(request.newBuilder()
                .url(newUrl)
                .header("User-Agent", SdkInfo.sessionId)
                .build());
    }
}
