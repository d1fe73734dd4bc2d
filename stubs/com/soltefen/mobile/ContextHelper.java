// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.ContextHelper (not served): the application that the SDK
// records, the running one (android.app.ActivityThread.currentApplication()).
package com.soltefen.mobile;

import android.content.Context;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context getApplicationObject() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
