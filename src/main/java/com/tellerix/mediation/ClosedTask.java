/*
 * Runnable that returns the controller to STATE_READY, where attach can start a new round, then
 * notifies the listener of the close.
 */
package com.tellerix.mediation;

class ClosedTask implements Runnable {
    final BaseAdController controller;

    ClosedTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.state = AdStates.STATE_READY;
        if (null != controller.listener)
            controller.listener.onClosed();
    }
}
