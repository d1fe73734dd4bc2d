// Stand-in for the Glassbox session-recording SDK (com.soltefen.mobile), which no registry serves: its start failure.
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
