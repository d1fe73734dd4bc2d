// Stand-in for NorriRix's ZipCacheManager (another maker's SDK; not in the tree): profile pages packed as zip files,
// kept in the app's cache folder under a name made from their address.
package org.fenberex.norririx.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipFile;

import org.fenberex.norririx.app.Subsystem;

public class ZipCacheManager extends Subsystem {
    public ZipCacheManager(Context app) {
        super(app, "ZipCacheManager");
    }

    private File fileFor(String url) {
        return new File(new File(application.getCacheDir(), dirName), Integer.toHexString(url.hashCode()) + ".zip");
    }

    /** The cached zip of that address, or null. */
    public File getIfCached(String url) {
        File file = fileFor(url);
        return file.isFile() ? file : null;
    }

    /** A file inside a cached zip, addressed as "zip://host/path/name.zip/entry"; null when it isn't there. */
    public InputStream openResource(String zipUrl) {
        String http = "http://" + zipUrl.substring("zip://".length());
        int end = http.indexOf(".zip/");
        if (end < 0) {
            return null;
        }
        File zip = getIfCached(http.substring(0, end + 4));
        if (zip == null) {
            return null;
        }
        try {
            final ZipFile file = new ZipFile(zip);
            java.util.zip.ZipEntry entry = file.getEntry(http.substring(end + 5));
            return entry == null ? null : file.getInputStream(entry);
        } catch (IOException e) {
            return null;
        }
    }

    /** The cache folder's name (under the app's cache). */
    private String dirName = "zipcache";

    /** Starts afresh in the named cache folder (after the app's files were wiped). */
    public void reInit(Context app, String dirName) {
        this.dirName = dirName;
        new File(application.getCacheDir(), dirName).mkdirs();
    }
}
