// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.common.ResultCallback (not served): the end of an
// asynchronous step, with its value, whether it succeeded, and its error.
package com.soltefen.mobile.common;

public interface ResultCallback<T> {
    void done(T value, boolean success, Exception error);
}
