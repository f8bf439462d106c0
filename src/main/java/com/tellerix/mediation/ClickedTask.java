/*
 * Runnable that forwards a click to the controller's listener without changing the controller's
 * state.
 */
package com.tellerix.mediation;

class ClickedTask implements Runnable {
    final BaseAdController controller;

    ClickedTask(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (null != controller.listener)
            controller.listener.onClicked();
    }
}
