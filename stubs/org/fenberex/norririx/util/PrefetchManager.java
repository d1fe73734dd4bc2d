// Stand-in for NorriRix's PrefetchManager (another maker's SDK; not in the tree): downloads a list of files into
// the app's cache folder ahead of use, and gives them back from there.
package org.fenberex.norririx.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collection;

import org.fenberex.norririx.app.Subsystem;

public class PrefetchManager extends Subsystem {
    public PrefetchManager(Context app) {
        super(app, "PrefetchManager");
    }

    private File fileFor(String url) {
        return new File(new File(application.getCacheDir(), dirName), Integer.toHexString(url.hashCode()));
    }

    public InputStream getIfCached(String url) {
        File file = fileFor(url);
        try {
            return file.isFile() ? new FileInputStream(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Fetches every address not yet cached, then calls back. */
    public void prefetchAll(final Collection<String> urls, final ITypedCallback<Void> callback) {
        execute(() -> {
            for (String url : urls) {
                File file = fileFor(url);
                if (!file.isFile()) {
                    file.getParentFile().mkdirs();
                    try (InputStream in = new URL(url).openStream()) {
                        Files.copy(in, file.toPath());
                    } catch (IOException e) {
                        file.delete();
                    }
                }
            }
            if (callback != null) {
                callback.onSucceed(null);
            }
        });
    }

    /** The cache folder's name (under the app's cache). */
    private String dirName = "prefetch";

    /** Starts afresh in the named cache folder (after the app's files were wiped). */
    public void reInit(Context app, String dirName) {
        this.dirName = dirName;
        new File(application.getCacheDir(), dirName).mkdirs();
    }
}
