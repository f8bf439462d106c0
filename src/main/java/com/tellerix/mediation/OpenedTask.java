package com.tellerix.mediation;

class OpenedTask implements Runnable {
    /**
     * The listener is read when the task runs, not when it is posted.
     */
    final BaseAdController controller;

    OpenedTask(BaseAdController controller) {
        this.controller = controller;
    }

    /**
     * Posted when the network opened the ad. Leaves STATE_OPENED, which show set, in place and
     * only notifies a listener if one is set.
     */
    @Override
    public void run() {
        if (null != controller.listener)
            controller.listener.onShown();
    }
}
