/*
 * Writes an Android debug log line tagged with the owner's simple class name.
 */
package com.tellerix.util;

import android.util.Log;

public final class DebugLog {

    public static void log(Object owner, String message) {
        Log.d(owner.getClass().getSimpleName(), message);
    }
}
