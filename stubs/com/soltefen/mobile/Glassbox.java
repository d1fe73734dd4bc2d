// Stand-in for the Glassbox session-recording SDK (com.soltefen.mobile), which no registry serves: the app's
// calls to it. No recording service here: a session starts and stops, and reported events and errors go to the log.
package com.soltefen.mobile;

import android.util.Log;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.util.Map;

public final class Glassbox {
    private static final String TAG = "Glassbox";
    private static StartupSettings settings;

    private Glassbox() {
    }

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.getAppId() == null || startupSettings.getAppId().isEmpty())
            throw new GlassboxRecordingException("Glassbox needs an application id");
        settings = startupSettings;
        Log.i(TAG, "session started for " + startupSettings.getAppId());
    }

    public static synchronized void stop() {
        if (settings != null)
            Log.i(TAG, "session stopped");
        settings = null;
    }

    public static void reportCustomEvent(String eventName, Map<String, ?> values) {
        Log.i(TAG, "event " + eventName + " " + values);
    }

    public static void reportError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }
}
