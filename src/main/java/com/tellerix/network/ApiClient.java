package com.tellerix.network;

import a.bl;
import c.g;

import com.tellerix.api.ApiResponse;
import com.tellerix.api.ApiService;
import com.tellerix.api.Config;
import com.tellerix.api.NetworkNames;
import com.tellerix.api.ReportResult;
import com.tellerix.api.Status;
import com.tellerix.network.request.BidRequest;
import com.tellerix.network.request.ImpressionRequest;
import com.tellerix.network.request.SelectAdRequest;

public class ApiClient {

    private static final ApiService service;

    static {
        service = HttpClientFactory.defaultBuilder()
                .a()
                .a(ApiService.class);
    }

    public static g<ApiResponse<Status>> checkStatus() {
        return service.checkStatus();
    }

    public static g<ApiResponse<ReportResult>> reportClick(ImpressionRequest request) {
        return service.reportClick(request);
    }

    public static g<ApiResponse<ReportResult>> reportShown(BidRequest request) {
        return service.reportShown(request);
    }

    public static g<ApiResponse<NetworkNames>> select(SelectAdRequest request) {
        return service.select(request);
    }

    public static g<bl> fetchUrl(String url) {
        return service.fetchUrl(url);
    }

    public static g<ApiResponse<Config>> fetchConfig() {
        return service.fetchConfig();
    }
}
