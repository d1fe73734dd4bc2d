// Stand-in for NorriRix's FileUtils (another maker's SDK; not in the tree): clearing the app's data, as its debug
// page asks: the files and cache folders are emptied.
package org.fenberex.norririx.util;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static void clearApplicationData(Context context) {
        deleteContents(context.getFilesDir());
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
