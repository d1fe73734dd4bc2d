package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen helpers: dp to pixels, the density bucket of image URLs, hiding the keyboard.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().densityDpi
                / DisplayMetrics.DENSITY_DEFAULT;
    }

    /**
     * Puts the screen's density bucket ("mdpi" ... "xxxhdpi") in place of every "[resolution]" of
     * the URL; a null URL stays null.
     */
    public static String replaceResolution(String url, Context context) {
        if (url == null) return null;
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        String bucket;
        if (dpi >= 640) bucket = "xxxhdpi";
        else if (dpi >= 480) bucket = "xxhdpi";
        else if (dpi >= 320) bucket = "xhdpi";
        else if (dpi >= 240) bucket = "hdpi";
        else if (dpi >= 160) bucket = "mdpi";
        else bucket = "ldpi";
        return url.replace("[resolution]", bucket);
    }

    /**
     * Does nothing when either argument is null.
     */
    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
