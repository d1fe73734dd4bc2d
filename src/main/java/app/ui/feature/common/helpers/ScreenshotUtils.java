package app.ui.feature.common.helpers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Draws what an activity or a fragment shows into a bitmap (the dialogs use it as their
 * background).
 */
public final class ScreenshotUtils {
    private ScreenshotUtils() {
    }

    public static Bitmap captureActivity(Activity activity) {
        return capture(activity.getWindow().getDecorView().getRootView());
    }

    public static Bitmap captureFragment(Fragment fragment) {
        return capture(fragment.requireView());
    }

    private static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
