// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.logging.Logger (not served): a class's log, written to the
// Android log; the level is a letter ('d', 'i', 'w', 'e') and the message a format with its arguments.
package com.soltefen.mobile.logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void log(char level, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        switch (level) {
            case 'e':
                Log.e(tag, message);
                break;
            case 'w':
                Log.w(tag, message);
                break;
            case 'i':
                Log.i(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }
}
