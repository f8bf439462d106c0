package com.tellerix.network;

import a.an;
import a.ar;
import a.as;
import a.bd;
import a.bj;

import com.tellerix.mediation.SdkInfo;

import java.io.IOException;

final class HeaderInterceptor implements ar {

    @Override
    public bj a(as chain) throws IOException {

        bd request = chain.a();
        an newUrl = request.a().v()

                .a("pkg", SdkInfo.userId)
                .a("uid", SdkInfo.region)
                .a("sv", SdkInfo.VERSION)
                .a("av", String.valueOf(SdkInfo.loadCount))
                .a("s", String.valueOf(SdkInfo.showCount))
                .c();

        return chain.a(request.f()
                .a(newUrl)
                .a("User-Agent", SdkInfo.sessionId)
                .d());
    }
}
