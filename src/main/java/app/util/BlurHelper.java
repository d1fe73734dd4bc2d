package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The blurred picture of the screen behind a legacy dialog: the window (or the fragment's view) is
 * drawn into a bitmap at a quarter of its size and box-blurred, so the dialog can lay it out as its
 * background.
 */
public final class BlurHelper {

    private static final int SCALE = 4;
    private static final int RADIUS = 3;

    private BlurHelper() {
    }

    public static Bitmap blurActivity(Activity activity) {
        return blurView(activity.getWindow().getDecorView().getRootView());
    }

    public static Bitmap blurFragment(Fragment fragment) {
        return fragment.getView() != null ? blurView(fragment.getView()) : blurActivity(fragment.requireActivity());
    }

    static Bitmap blurView(View view) {
        int width = Math.max(1, view.getWidth() / SCALE);
        int height = Math.max(1, view.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        view.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One horizontal and one vertical pass of a box of RADIUS pixels each side, per channel. */
    static void boxBlur(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        pass(pixels, out, width, height, 1, width);
        pass(out, pixels, height, width, width, 1);
    }

    private static void pass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
