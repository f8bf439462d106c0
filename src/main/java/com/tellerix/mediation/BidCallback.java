/*
 * Receives the server response to the shown report that AdapterCallbacks enqueues, and keeps a
 * reference to that listener.
 */
package com.tellerix.mediation;

import com.tellerix.api.ApiResponse;
import com.tellerix.api.ReportResult;
import com.tellerix.network.ApiCallback;

class BidCallback extends ApiCallback<ReportResult> {

    final AdapterCallbacks owner;

    BidCallback(AdapterCallbacks owner) {
        this.owner = owner;
    }


    @Override
    protected void handleResponse(ApiResponse<ReportResult> response) {

    }
}
