/*
 * Holds a separate ApiService for event reports, pointed at a base URL given at runtime.
 * createService must be called before reportEvent, since service starts null. Each createService
 * call replaces the previous service.
 */
package com.tellerix.network;

import retrofit2.Call;

import com.tellerix.api.ApiResponse;
import com.tellerix.api.ApiService;
import com.tellerix.api.ReportResult;
import com.tellerix.network.request.EventRequest;

public class EventApi {

    private static ApiService service;

    public static ApiService createService(String baseUrl) {

        service = HttpClientFactory.builderFor(baseUrl)
                .build()
                .create(ApiService.class);

        return service;
    }

    public static Call<ApiResponse<ReportResult>> reportEvent(EventRequest event) {
        return service.reportEvent(event);
    }
}
