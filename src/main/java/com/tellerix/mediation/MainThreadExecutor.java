/*
 * Executor that posts each command to the Android main looper, so the command runs later on the
 * main thread even when execute is called from that thread.
 */
package com.tellerix.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

class MainThreadExecutor implements Executor {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
