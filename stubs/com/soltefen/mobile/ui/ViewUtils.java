// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.ui.ViewUtils (not served).
package com.soltefen.mobile.ui;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The part of the view that is visible on the screen, in screen coordinates (empty when none is). */
    public static Rect getVisibleRect(View view) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            rect.setEmpty();
        }
        return rect;
    }
}
