/*
 * Callback for report calls that ignores successful results; failures go to ApiCallback's empty
 * onFailure.
 */
package com.tellerix.api;

import com.tellerix.network.ApiCallback;

final class ReportHandler extends ApiCallback<ReportResult> {

    @Override
    protected void handleResponse(ApiResponse<ReportResult> response) {
        //Do nothing.
    }
}
