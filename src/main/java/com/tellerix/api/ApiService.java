package com.tellerix.api;

import a.bl;

import c.b.o;
import c.b.x;
import c.g;

import com.tellerix.network.request.BidRequest;
import com.tellerix.network.request.EventRequest;
import com.tellerix.network.request.ImpressionRequest;
import com.tellerix.network.request.SelectAdRequest;

public interface ApiService {

    @c.b.f(a = "check")
    g<ApiResponse<Status>> checkStatus();

    @c.b.f(a = "config")
    g<ApiResponse<Config>> fetchConfig();

    @c.b.f
    g<bl> fetchUrl(@x String url);

    @o(a = "select")
    g<ApiResponse<NetworkNames>> select(@c.b.a_2 SelectAdRequest request);

    @o(a = "report/event")
    g<ApiResponse<ReportResult>> reportEvent(@c.b.a_2 EventRequest event);

    @o(a = "report/shown")
    g<ApiResponse<ReportResult>> reportShown(@c.b.a_2 BidRequest report);

    @o(a = "report/click")
    g<ApiResponse<ReportResult>> reportClick(@c.b.a_2 ImpressionRequest request);
}
