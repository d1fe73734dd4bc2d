// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.common.PixelCopyCallback (not served): a step that takes
// the frame's bitmap.
package com.soltefen.mobile.common;

public interface PixelCopyCallback<T, R> {
    R apply(T value);
}
