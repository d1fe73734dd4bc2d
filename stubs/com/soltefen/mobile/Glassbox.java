// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.Glassbox (not served by Maven Central): no
// session is recorded or sent; the calls keep the session state and record events, errors and screens to the log
// (android.util.Log, tag "Glassbox"). The session callback hears of the session's start and stop; integration
// tokens (for AppsFlyer, 0, and Crashlytics, 1) carry the session id; an opted-out user is not recorded. Views that
// the app marks sensitive (or not) are kept (weakly) for the VisibilityResolver.
package com.soltefen.mobile;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public final class Glassbox {
    private static final String TAG = "Glassbox";
    private static StartupSettings settings;
    private static String sessionId;
    private static boolean paused;
    private static boolean optedOut;
    private static SessionCallback sessionCallback;
    private static Map<String, ?> executionParams = Collections.emptyMap();
    private static final Set<View> SENSITIVE_VIEWS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private static final Set<View> UNMASKED_VIEWS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private Glassbox() {
    }

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings == null || startupSettings.appId == null || startupSettings.appId.isEmpty()) {
            throw new GlassboxRecordingException("Glassbox needs an app id to start");
        }
        if (optedOut) {
            throw new GlassboxRecordingException("the user opted out of the recording");
        }
        settings = startupSettings;
        sessionId = UUID.randomUUID().toString();
        paused = false;
        Log.i(TAG, "session " + sessionId + " started for app " + startupSettings.appId);
        if (sessionCallback != null) {
            Map<String, Object> details = new HashMap<>();
            details.put("sessionId", sessionId);
            sessionCallback.onSessionInitialized();
            sessionCallback.onSessionStarted(details);
        }
    }

    public static synchronized void stop() {
        if (sessionId != null) {
            Log.i(TAG, "session " + sessionId + " stopped");
            if (sessionCallback != null) {
                sessionCallback.onSessionStopped();
            }
        }
        sessionId = null;
        settings = null;
    }

    public static synchronized void setSessionCallback(SessionCallback callback) {
        sessionCallback = callback;
    }

    /** The parameters of the app's run (its platform's), which the recording reports with the session. */
    public static synchronized void setExecutionParams(Map<String, ?> params) {
        executionParams = params == null ? Collections.<String, Object>emptyMap() : params;
    }

    public static synchronized void resumeSession() {
        paused = false;
    }

    /** The user refuses the recording: the session stops and none starts until optIn. */
    public static void optOut(Context context) {
        synchronized (Glassbox.class) {
            optedOut = true;
        }
        stop();
    }

    public static synchronized void optIn(Context context) {
        optedOut = false;
    }

    /** No recording is kept, so there is no replay to link to. */
    public static synchronized String generateSessionLink() {
        return null;
    }

    public static synchronized boolean isIntegrationTokensReady(int integration) {
        return sessionId != null;
    }

    /** The tokens that tie the integration's (0 AppsFlyer, 1 Crashlytics) reports to the session; empty without one. */
    public static synchronized Map<String, String> integrationTokens(int integration) {
        Map<String, String> tokens = new HashMap<>();
        if (sessionId != null) {
            tokens.put("sessionId", sessionId);
        }
        return tokens;
    }

    /** The view's content is masked in the recording. */
    public static synchronized void setViewAsSensitive(View view) {
        UNMASKED_VIEWS.remove(view);
        SENSITIVE_VIEWS.add(view);
    }

    /** The view's content is shown in the recording, even where it would be masked. */
    public static synchronized void disableViewSensitivity(View view) {
        SENSITIVE_VIEWS.remove(view);
        UNMASKED_VIEWS.add(view);
    }

    static synchronized boolean isMarkedSensitive(View view) {
        return SENSITIVE_VIEWS.contains(view);
    }

    static synchronized boolean isSensitivityDisabled(View view) {
        return UNMASKED_VIEWS.contains(view);
    }

    public static void trackView(View view) throws GlassboxRecordingException {
        if (!isStarted()) {
            throw new GlassboxRecordingException("no session records " + view);
        }
        Log.i(TAG, "tracking " + view);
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

    public static void startScreen(String screenName, long delay) throws GlassboxRecordingException {
        if (screenName == null || screenName.isEmpty()) {
            throw new GlassboxRecordingException("a screen needs a name");
        }
        if (isStarted()) {
            Log.i(TAG, "screen " + screenName);
        }
    }

    public static void endScreen() {
        if (isStarted()) {
            Log.i(TAG, "screen ended");
        }
    }

    /** A platform other than Android (Flutter, React Native) that renders its own views inside the app. */
    public interface ExternalPlatformEngine {
        void getRenderTree(Callback callback);

        interface Callback {
            void success(Object renderTree);

            void error(String errorCode, String errorMessage, Object errorDetails);
        }
    }
}
