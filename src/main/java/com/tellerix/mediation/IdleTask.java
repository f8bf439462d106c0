/*
 * Runnable that sets STATE_IDLE, in which MediationController.attach does nothing, then calls the
 * listener's onIdle.
 */
package com.tellerix.mediation;

class IdleTask implements Runnable {
    final BaseAdController controller;

    IdleTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.state = AdStates.STATE_IDLE;
        if (null != controller.listener)
            controller.listener.onIdle();
    }
}
