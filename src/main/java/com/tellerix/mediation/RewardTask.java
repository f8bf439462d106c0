/*
 * Runnable that sets STATE_READY and then calls the listener's onRewarded, if a listener is set.
 */
package com.tellerix.mediation;

class RewardTask implements Runnable {
    final BaseAdController controller;

    RewardTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.state = AdStates.STATE_READY;
        if (null != controller.listener)
            controller.listener.onRewarded();
    }
}
