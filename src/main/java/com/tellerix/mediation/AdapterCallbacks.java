package com.tellerix.mediation;

import com.tellerix.ads.interstitial.ProviderListener;
import com.tellerix.util.DebugLog;
import com.tellerix.api.ErrorReporter;
import com.tellerix.network.ApiClient;
import com.tellerix.network.request.BidRequest;
import com.tellerix.network.request.ImpressionRequest;

/**
 * Maps adapter events onto tasks: shown posts opened, clicked posts clicked, and closed posts
 * closed.
 */
class AdapterCallbacks implements ProviderListener {

    final MediationController controller;

    AdapterCallbacks(MediationController controller) {
        this.controller = controller;
    }

    @Override
    public void onAllFailed() {
        controller.barrier.cancel();
    }

    @Override
    public void onLoaded(String networkId) {
        DebugLog.log(controller, "barrier:" + networkId);
        // Ids go to the barrier, which drops them after it expires.
        controller.barrier.collect(networkId);
    }

    @Override
    public void onShown(String bidId, String networkId) {
        controller.executors.getMainThread().execute(controller.openedTask());

        // bidId and networkId must be decimal integer strings, or Integer.valueOf throws before
        // the report; the opened task is already posted by then.
        ApiClient.reportShown(new BidRequest(
                Integer.valueOf(bidId), Integer.valueOf(networkId)))
                .enqueue(new BidCallback(this));
    }

    @Override
    public void onClicked(String bidId) {
        controller.executors.getMainThread().execute(controller.clickedTask());
        ApiClient.reportClick(new ImpressionRequest(Integer.valueOf(bidId)))
                .enqueue(new ImpressionCallback(this));
    }

    @Override
    public void onClosed(String bidId) {
        controller.executors.getMainThread().execute(controller.closedTask());
        ErrorReporter.report(1, "ad closed");
    }
}
