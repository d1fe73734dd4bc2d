// Stand-in for NorriRix's BitmapUtils (another maker's SDK; not in the tree): scales a downloaded icon from its
// pixel size to the same size in density-independent pixels.
package org.fenberex.norririx.util;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap getScaledBitmap(Context context, Bitmap bitmap) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = Math.max(1, Math.round(bitmap.getWidth() * density));
        int height = Math.max(1, Math.round(bitmap.getHeight() * density));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
