/*
 * Handles the server's answer to the network selection request made after a collection round. On
 * failure it clears the controller's selection and posts a failure task, so isReady returns false
 * and the listener receives the error. On success it stores the chosen networks and posts a shown
 * task, which moves the controller to STATE_LOADED so that show can display the first chosen
 * network.
 */
package com.tellerix.mediation;

import com.tellerix.api.ApiResponse;
import com.tellerix.api.NetworkNames;
import com.tellerix.util.DebugLog;
import com.tellerix.network.ApiCallback;

import retrofit2.Call;

class SelectionCallback extends ApiCallback<NetworkNames> {

    final BarrierCallback barrierCallback;

    SelectionCallback(BarrierCallback barrierCallback) {
        this.barrierCallback = barrierCallback;
    }

    @Override
    public void onFailure(Call<ApiResponse<NetworkNames>> call, Throwable error) {
        DebugLog.log(barrierCallback.controller, "select wait");
        barrierCallback.controller.selection = null;
        barrierCallback.controller.executors.getMainThread()
                .execute(barrierCallback.controller.failureTask(error));
    }

    @Override
    protected void handleResponse(ApiResponse<NetworkNames> response) {
        DebugLog.log(barrierCallback.controller, "select ok");
        // Stored as received; show later reads only its first entry.
        barrierCallback.controller.selection = response.data;
        barrierCallback.controller.executors.getMainThread()
                .execute(barrierCallback.controller.shownTask());
    }
}
