// Stand-in for the Glassbox SDK's com.soltefen.mobile.exceptions.GlassboxRecordingException (the Glassbox session
// recording SDK is not served by Maven Central): recording could not start.
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
