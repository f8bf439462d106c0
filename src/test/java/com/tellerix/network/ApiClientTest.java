/*
 * Checks ApiClient and ErrorReporter against AdBackendStub: each call arrives with the session id
 * as User-Agent, the user id and version parameters at the end of its query, and the expected JSON
 * body. A second test checks that an answer carrying an error instead of data reaches onFailure
 * with the error message, not handleResponse.
 */
package com.tellerix.network;

import static com.tellerix.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.AdBackendStub;

import com.tellerix.TestSupport;
import com.tellerix.api.ApiResponse;
import com.tellerix.api.ErrorReporter;
import com.tellerix.api.NetworkNames;
import com.tellerix.mediation.SdkInfo;
import com.tellerix.network.request.BidRequest;
import com.tellerix.network.request.ImpressionRequest;
import com.tellerix.network.request.SelectAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void callsReachTheBackEndWithQueryAndUserAgent() throws Exception {
        AdBackendStub backend = TestSupport.backend();
        // These SdkInfo statics feed the User-Agent header and the uid query parameter of every
        // request below.
        SdkInfo.sessionId = "session-1";
        SdkInfo.userId = "user-1";
        // execute runs synchronously; the stub answers check with status 1.
        assertEquals(1, ApiClient.checkStatus().execute().body().data.status);
        // The stub adds its own base URL to the config as event_listener.
        assertEquals(backend.baseUrl(), ApiClient.fetchConfig().execute().body().data.eventListener);
        // Select posts [21, 11]; the stub picks the network owning the first listed id, 21, which
        // is network "2".
        assertEquals(List.of("2"), ApiClient.select(new SelectAdRequest(List.of(21, 11))).execute().body().data.networks);
        ApiClient.reportShown(new BidRequest(11, 1)).execute();
        ApiClient.reportClick(new ImpressionRequest(11)).execute();
        // fetchUrl takes a full URL and returns the raw body instead of a parsed answer.
        assertTrue(ApiClient.fetchUrl(backend.baseUrl() + "/v1/check").execute().body().string().contains("\"status\":1"));
        // ErrorReporter queues its call without waiting, so the total of seven requests (check,
        // config, select, shown, click, fetchUrl, event) is awaited.
        ErrorReporter.report(3, "event");
        assertTrue(await(() -> backend.received.size() == 7));
        for (AdBackendStub.Received request : backend.received) {
            assertEquals("session-1", request.userAgent);
            // Only the tail of the query is fixed; whatever parameters come before uid are not
            // checked.
            assertTrue(request.query, request.query.endsWith("&uid=user-1&sv=4.2&av=0&s=0"));
        }
        assertEquals(List.of("{\"bid_id\":11,\"network_id\":1}"), TestSupport.bodies("report/shown"));
        assertEquals(List.of("{\"bid_id\":11}"), TestSupport.bodies("report/click"));
        assertEquals(List.of("{\"code\":3,\"message\":\"event\"}"), TestSupport.bodies("report/event"));
        // With a null base URL the builder still yields an HTTPS base address.
        assertTrue(HttpClientFactory.builderFor(null).build().baseUrl().isHttps());
    }

    @Test
    public void answerWithoutDataFailsWithTheErrorMessage() throws Exception {
        TestSupport.backend();
        List<String> results = new CopyOnWriteArrayList<>();
        // Unit 99 is in no network of stubs/config.json, so the stub answers code 404 with an
        // error and no response field.
        ApiClient.select(new SelectAdRequest(List.of(99))).enqueue(new ApiCallback<NetworkNames>() {
            @Override
            protected void handleResponse(ApiResponse<NetworkNames> response) {
                results.add("data");
            }

            @Override
            public void onFailure(Call<ApiResponse<NetworkNames>> call, Throwable error) {
                results.add(error.getMessage());
            }
        });
        assertTrue(await(() -> !results.isEmpty()));
        assertEquals(List.of("No ad unit among [99]"), results);
    }
}
