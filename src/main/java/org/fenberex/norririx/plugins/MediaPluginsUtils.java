package org.fenberex.norririx.plugins;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Where NorriRix's capture plugin keeps the media it captures (a "media" folder in the app's cache), and their
 * removal once the page has had time to read them.
 */
public final class MediaPluginsUtils {
    /** How long captured media stay before they are deleted. */
    static final long MEDIA_KEEP_MS = 10 * 60 * 1000L;

    private MediaPluginsUtils() {
    }

    public static File getMediaFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), "media");
        dir.mkdirs();
        return new File(dir, name);
    }

    /** Deletes the captured media files after MEDIA_KEEP_MS. */
    public static void scheduleMediaFilesDelete(Context context) {
        final File dir = new File(context.getCacheDir(), "media");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        }, MEDIA_KEEP_MS);
    }
}
