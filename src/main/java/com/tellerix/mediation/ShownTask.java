/*
 * Runnable that sets STATE_LOADED, the only state in which show displays an ad, then calls
 * onShown.
 */
package com.tellerix.mediation;

class ShownTask implements Runnable {
    final BaseAdController controller;

    ShownTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.state = AdStates.STATE_LOADED;
        if (null != controller.listener)
            controller.listener.onShown();
    }
}
