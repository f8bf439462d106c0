/*
 * Bundles three executors so callers pick a thread by purpose: one background thread, a pool of
 * three background threads, or the Android main thread. The no-argument constructor creates all
 * three, and the other constructor accepts executors supplied by the caller.
 */
package com.tellerix.mediation;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors for background and main-thread work.
 */
public class AppExecutors {

    private final Executor mainThread;
    private final Executor singleThread;
    private final Executor fixedPool;

    public AppExecutors() {
        // Arguments follow the three-argument constructor's order (single thread, fixed pool, main
        // thread), which differs from the field order.
        this(
                Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor()
        );
    }

    public AppExecutors(Executor singleThread, Executor fixedPool, Executor mainThread) {
        this.singleThread = singleThread;
        this.fixedPool = fixedPool;
        this.mainThread = mainThread;
    }

    public Executor getSingleThread() {
        return singleThread;
    }

    public Executor getFixedPool() {
        return fixedPool;
    }

    public Executor getMainThread() {
        return mainThread;
    }
}
