package org.fenberex.norririx.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reading streams, files and the app's bundled assets. NorriRix names an asset by a URL: "asset:///path",
 * "file:///android_asset/path", or "http://anyhost/assets/path" (the host its web pages load assets from).
 * A stream, file or asset that can't be read gives null.
 */
public final class StreamUtils {
    private static final String[] ASSET_PREFIXES = {"asset:///", "file:///android_asset/", "http://anyhost/assets/"};

    private StreamUtils() {
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    public static String getStreamContents(InputStream in) {
        byte[] bytes = readAll(in);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String getStreamContents(File file) {
        try {
            return file.isFile() ? getStreamContents(new FileInputStream(file)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean isAssetCandidate(Context context, String url) {
        return assetPath(url) != null;
    }

    public static InputStream openAsset(Context context, String url) {
        String path = assetPath(url);
        if (path == null) {
            return null;
        }
        try {
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getAssetAsByteArray(Context context, String url) {
        return readAll(openAsset(context, url));
    }

    private static String assetPath(String url) {
        if (url == null) {
            return null;
        }
        for (String prefix : ASSET_PREFIXES) {
            if (url.startsWith(prefix)) {
                return url.substring(prefix.length());
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
