// Stand-in for com.google.android.gms.analytics.Tracker (the analytics SDK is not served): records each hit to the log
// (android.util.Log, tag "GoogleAnalytics") with the screen name set on it. Minified names: j = send,
// d = enableExceptionReporting, p = setScreenName.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    static final String TAG = "GoogleAnalytics";
    private final String trackingId;
    private final Map<String, String> fields = new HashMap<>();
    private boolean exceptionReporting;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void set(String key, String value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void p(String screenName) {
        setScreenName(screenName);
    }

    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void d(boolean enable) {
        enableExceptionReporting(enable);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        Log.i(TAG, trackingId + " hit " + all);
    }

    public void j(Map<String, String> hit) {
        send(hit);
    }
}
