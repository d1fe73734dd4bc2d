package app.util;

import android.net.Uri;

/**
 * The Uri of a URL string, as the screens that open links and web views build it.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }

    public static Uri toUri(String url) {
        return Uri.parse(url);
    }
}
