/*
 * Reports an event code and message to the back end as an EventRequest, queued without waiting;
 * ReportHandler takes the answer.
 */
package com.tellerix.api;

import com.tellerix.network.EventApi;
import com.tellerix.network.request.EventRequest;

public final class ErrorReporter {

    public static void report(int code, String message) {
        EventApi.reportEvent(new EventRequest(code, message))
                .enqueue(new ReportHandler());
    }
}
