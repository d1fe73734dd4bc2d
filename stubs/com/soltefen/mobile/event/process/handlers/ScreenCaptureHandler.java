// Stand-in for the Glassbox session-recording SDK's screen capture handler (not served): its frame painter, which the platform
// handlers draw into.
package com.soltefen.mobile.event.process.handlers;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.soltefen.mobile.common.PixelCopyCallback;

import java.util.Collection;

public final class ScreenCaptureHandler {
    private ScreenCaptureHandler() {
    }

    /** The frame being captured: its size, its bitmap, and the areas to mask on it. */
    public interface FramePainter {
        int getWidth();

        int getHeight();

        void withBitmap(PixelCopyCallback<Bitmap, Void> step);

        void mask(Collection<Rect> rects);
    }
}
