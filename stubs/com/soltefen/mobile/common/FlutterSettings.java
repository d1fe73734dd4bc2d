// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.common.FlutterSettings (not served): how the recording
// takes a Flutter frame: a pixel copy of the Flutter surface (Android 7 and later).
package com.soltefen.mobile.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

public final class FlutterSettings {
    public void requestPixelCopy(SurfaceView source, Bitmap destination, PixelCopy.OnPixelCopyFinishedListener listener,
                                 Handler handler) {
        PixelCopy.request(source, destination, listener, handler);
    }
}
