// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics; the analytics SDK is not served by
// Maven Central): hands out Trackers that record their hits to the log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** A tracker configured by an XML resource; the resource's name stands for the tracking id. */
    public Tracker newTracker(int configResId) {
        String name;
        try {
            name = context.getResources().getResourceEntryName(configResId);
        } catch (RuntimeException e) {
            name = String.valueOf(configResId);
        }
        return new Tracker(name);
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
