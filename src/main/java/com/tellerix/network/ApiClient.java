/*
 * Static facade over one ApiService built from HttpClientFactory's default builder when the class
 * is first loaded, so all calls share one base URL and one OkHttp client. Each method returns a
 * new Call that has not run yet. The caller must execute or enqueue it, for example with an
 * ApiCallback. Event reports go through EventApi instead.
 */
package com.tellerix.network;

import okhttp3.ResponseBody;
import retrofit2.Call;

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
        // Runs once, when ApiClient is first used; the tellerix.api system property is read at
        // that moment, so later changes to it have no effect here.
        service = HttpClientFactory.defaultBuilder()
                .build()
                .create(ApiService.class);
    }

    public static Call<ApiResponse<Status>> checkStatus() {
        return service.checkStatus();
    }

    public static Call<ApiResponse<ReportResult>> reportClick(ImpressionRequest request) {
        return service.reportClick(request);
    }

    public static Call<ApiResponse<ReportResult>> reportShown(BidRequest request) {
        return service.reportShown(request);
    }

    public static Call<ApiResponse<NetworkNames>> select(SelectAdRequest request) {
        return service.select(request);
    }

    public static Call<ResponseBody> fetchUrl(String url) {
        return service.fetchUrl(url);
    }

    public static Call<ApiResponse<Config>> fetchConfig() {
        return service.fetchConfig();
    }
}
