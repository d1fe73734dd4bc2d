/*
 * Sends log messages to the native session log through JNI.log_session, tagging each with a level
 * name string such as "debug", "error" or "info". The static initializer loads the core when the
 * SDK is not yet initialized, so the first use of Log can be the point where native code gets
 * loaded, before any message is sent.
 */
package com.cydalor.axmobility.android.utils;

import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.jni.JNI;
import com.cydalor.axmobility.type.LogLevel;

//The com.cydalor.axmobility Android Log Class.
public final class Log {
    private static LogLevel logLevel = LogLevel.DEBUG;

    // load AxMobility if not already loaded when using Log class
    static {
        // Runs once, when the class is first used; helpers such as CpuInfo log through here, so
        // their first error can trigger loading the core.
        if (!AxMobility.isInitialized()) AxMobility.loadCore();
    }

    public static void d(String logTag, String message) {
        LogLevel.DEBUG.getValue();
        logLevel.getValue();
        sessionLog("debug", logTag, message);
    }

    public static void e(String logTag, String message) {
        LogLevel.ERROR.getValue();
        logLevel.getValue();
        sessionLog("error", logTag, message);
    }

    public static void e(String logTag, String message, Exception e) {
        LogLevel.ERROR.getValue();
        logLevel.getValue();
        sessionLog("error", logTag, message);
    }

    public static void i(String logTag, String message) {
        LogLevel.INFO.getValue();
        logLevel.getValue();
        sessionLog("info", logTag, message);
    }

    private static void sessionLog(String logLevelName, String tag, String message) {
        JNI.log_session(logLevelName, tag, message);
    }

    public static void setLogLevel(int level) {
        // Indexes the enum by declaration order, so level must be from 0 to values().length - 1;
        // anything else throws ArrayIndexOutOfBoundsException.
        logLevel = LogLevel.values()[level];
    }
}
