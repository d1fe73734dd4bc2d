// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.logging.LogFactory (not served).
package com.soltefen.mobile.logging;

public final class LogFactory {
    private LogFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
