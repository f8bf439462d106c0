/*
 * Receives the server response to the click report that AdapterCallbacks enqueues, and keeps a
 * reference to that listener.
 */
package com.tellerix.mediation;

import com.tellerix.api.ApiResponse;
import com.tellerix.api.ReportResult;
import com.tellerix.network.ApiCallback;

class ImpressionCallback extends ApiCallback<ReportResult> {

    final AdapterCallbacks owner;

    ImpressionCallback(AdapterCallbacks owner) {
        this.owner = owner;
    }

    @Override
    protected void handleResponse(ApiResponse<ReportResult> response) {

    }
}
