/*
 * Runnable that returns the controller to STATE_READY, so a new attach round is accepted, then
 * passes the error to the listener if one is set.
 */
package com.tellerix.mediation;

class FailureTask implements Runnable {
    final BaseAdController controller;
    final Throwable error;

    FailureTask(BaseAdController controller, Throwable error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        controller.state = AdStates.STATE_READY;
        if (null != controller.listener)
            controller.listener.onFailed(error);
    }
}
