// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the native engine's session log, written to the Android log instead, and the context that the engine holds
// (the running application).
package com.cydalor.axmobility.android.jni;

import android.util.Log;

public final class JNI {
    private JNI() {
    }

    public static void log_session(String level, String tag, String message) {
        int priority = "error".equals(level) ? Log.ERROR : "info".equals(level) ? Log.INFO : Log.DEBUG;
        Log.println(priority, tag, message);
    }

    /** The running application (android.app.ActivityThread.currentApplication()), or null when there is none. */
    public static Object get_context() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
