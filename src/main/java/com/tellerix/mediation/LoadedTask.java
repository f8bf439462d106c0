/*
 * Runnable that sets STATE_READY, which lets attach begin a round, then calls onLoaded.
 */
package com.tellerix.mediation;

class LoadedTask implements Runnable {

    final BaseAdController controller;

    LoadedTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.state = AdStates.STATE_READY;
        if (null != controller.listener)
            controller.listener.onLoaded();
    }
}
