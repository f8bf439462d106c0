/*
 * Retrofit description of the backend. GET endpoints fetch status, config and arbitrary URLs, and
 * POST endpoints select networks and report events, shows and clicks. Paths are relative to the
 * base URL that HttpClientFactory builds.
 */
package com.tellerix.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.tellerix.network.request.BidRequest;
import com.tellerix.network.request.EventRequest;
import com.tellerix.network.request.ImpressionRequest;
import com.tellerix.network.request.SelectAdRequest;

public interface ApiService {

    @GET("check")
    Call<ApiResponse<Status>> checkStatus();

    @GET("config")
    Call<ApiResponse<Config>> fetchConfig();

    /**
     * An absolute url overrides the base URL, and the raw body is returned without JSON parsing.
     */
    @GET
    Call<ResponseBody> fetchUrl(@Url String url);

    @POST("select")
    Call<ApiResponse<NetworkNames>> select(@Body SelectAdRequest request);

    @POST("report/event")
    Call<ApiResponse<ReportResult>> reportEvent(@Body EventRequest event);

    @POST("report/shown")
    Call<ApiResponse<ReportResult>> reportShown(@Body BidRequest report);

    @POST("report/click")
    Call<ApiResponse<ReportResult>> reportClick(@Body ImpressionRequest request);
}
