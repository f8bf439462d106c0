/*
 * Handles the end of a timed collection round. When no network loaded in time, it reports the
 * failure and posts a failure task on the main thread. When some did, it parses their ids and asks
 * the server to choose one, and SelectionCallback records the reply on the same controller.
 */
package com.tellerix.mediation;

import com.tellerix.util.DebugLog;
import com.tellerix.api.ErrorReporter;
import com.tellerix.network.ApiClient;
import com.tellerix.network.request.SelectAdRequest;

import java.util.LinkedList;
import java.util.List;

class BarrierCallback implements CollectorCallback {

    final MediationController controller;

    BarrierCallback(MediationController controller) {
        this.controller = controller;
    }

    @Override
    public void onEmpty() {
        DebugLog.log(controller, "barrier refused");
        ErrorReporter.report(8, "Failed no ads to show");
        // if no adapter loaded in time we fail too
        controller.executors.getMainThread().execute(
                controller.failureTask(new Throwable("Failed no ads to show")));
    }

    @Override
    public void onCollected(List<String> list) {
        List<Integer> ids = new LinkedList<>();
        // Each id must be a decimal integer string or Integer.valueOf throws; order and duplicates
        // are kept, so ["12", "7"] becomes [12, 7].
        for (String id : list) ids.add(Integer.valueOf(id));
        // ask server to select ad from the collected networks
        DebugLog.log(controller, "barrier completed");
        ApiClient.select(new SelectAdRequest(ids))
                .enqueue(new SelectionCallback(this));

    }
}
