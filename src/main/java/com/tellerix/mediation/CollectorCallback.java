/*
 * Receives the outcome of a TimedCollector round: the gathered ids, or a notice that none arrived.
 */
package com.tellerix.mediation;

import java.util.List;

interface CollectorCallback {

    void onCollected(List<String> collected);

    void onEmpty();
}
