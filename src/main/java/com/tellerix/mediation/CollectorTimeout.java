/*
 * Runs when a collection round's delay elapses and ends that round by reporting either the
 * gathered ids or an empty result.
 */
package com.tellerix.mediation;

class CollectorTimeout implements Runnable {

    final TimedCollector owner;

    CollectorTimeout(TimedCollector collector) {
        this.owner = collector;
    }

    @Override
    public void run() {
        // Set before notifying, so any collect call made later is ignored; the listener receives
        // the collector's live list itself.
        owner.expired = true;
        if (null != owner.listener) {
            if (owner.collected.isEmpty())
                owner.listener.onEmpty();
            else
                owner.listener.onCollected(owner.collected);
        }
    }

}
