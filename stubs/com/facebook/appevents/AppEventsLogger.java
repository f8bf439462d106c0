// Stand-in for Facebook app events (an ad service, not rebuilt here): each call writes one log line.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static void activateApp(Context context) {
        Log.i(TAG, "activateApp " + context.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Only writes a log line, where the Facebook SDK's logEvent records the event to be sent to
     * Facebook.
     */
    public void logEvent(String eventName) {
        Log.i(TAG, "logEvent " + eventName);
    }
}
