/*
 * Gathers the network ids reported during a fixed delay after start, then hands them once to its
 * callback through CollectorTimeout on the main looper. Ids collected before start go into a list
 * that start replaces, and ids reported after the delay are ignored.
 */
package com.tellerix.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;

/**
 * Collects all required events during specific period of time
 */
final class TimedCollector {

    private Handler handler;
    private Runnable timeoutTask = new CollectorTimeout(this);
    private long timeoutMillis;
    List<String> collected;
    boolean expired;
    CollectorCallback listener;

    TimedCollector(int timeoutSec, CollectorCallback listener) {
        // Converts seconds to milliseconds: a timeout of 5 gives 5000.
        timeoutMillis = timeoutSec * 1000;
        this.listener = listener;
        collected = new LinkedList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    void start() {
        this.expired = false;
        // A fresh list per round, so ids from an earlier round never reach the next callback.
        this.collected = new LinkedList<>();
        handler.postDelayed(timeoutTask, timeoutMillis);
    }

    void collect(String id) {
        if (!expired) {
            this.collected.add(id);
        }
    }

    void cancel() {

    }
}
