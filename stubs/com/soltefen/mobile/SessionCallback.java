// Stand-in for the Glassbox SDK's com.soltefen.mobile.SessionCallback (not served): the listener of the recording
// session's events, which Glassbox.setSessionCallback takes.
package com.soltefen.mobile;

import java.util.Map;

public interface SessionCallback {
    void onSessionInitialized();

    void onSessionStarted(Map<String, Object> details);

    void onSessionStopped();

    void onSessionFailed(Throwable reason);

    void onConfigurationUpdated(Map<String, Object> configuration);

    void onSessionExcluded(String reason, Map<String, Object> configuration);

    void onSessionWarning(String warning);
}
