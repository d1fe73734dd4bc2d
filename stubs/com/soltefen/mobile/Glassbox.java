// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.Glassbox (not served by Maven Central): no
// session is recorded or sent; the calls keep the session state and record events, errors and screens to the log
// (android.util.Log, tag "Glassbox").
package com.soltefen.mobile;

import android.util.Log;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.util.Map;
import java.util.UUID;

public final class Glassbox {
    private static final String TAG = "Glassbox";
    private static StartupSettings settings;
    private static String sessionId;
    private static boolean paused;

    private Glassbox() {
    }

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.appId == null || startupSettings.appId.isEmpty()) {
            throw new GlassboxRecordingException("Glassbox needs an app id to start");
        }
        settings = startupSettings;
        sessionId = UUID.randomUUID().toString();
        paused = false;
        Log.i(TAG, "session " + sessionId + " started for app " + startupSettings.appId);
    }

    public static synchronized void stop() {
        if (sessionId != null) {
            Log.i(TAG, "session " + sessionId + " stopped");
        }
        sessionId = null;
        settings = null;
    }

    public static synchronized void pauseSession() {
        paused = true;
    }

    public static synchronized boolean isStarted() {
        return sessionId != null && !paused;
    }

    public static synchronized String getSessionId() {
        return sessionId;
    }

    public static void reportCustomEvent(String eventName, Map<String, ?> values) {
        if (isStarted()) {
            Log.i(TAG, "event " + eventName + " " + values);
        }
    }

    public static void reportError(Throwable throwable) {
        if (isStarted()) {
            Log.w(TAG, "error", throwable);
        }
    }

    public static void startScreen(String screenName, long delay) {
        if (isStarted()) {
            Log.i(TAG, "screen " + screenName);
        }
    }

    public static void endScreen() {
        if (isStarted()) {
            Log.i(TAG, "screen ended");
        }
    }
}
