// Stand-in for NorriRix's IconManager (another maker's SDK; not in the tree): loads an image from its address on a
// background thread, keeps it in memory, and hands it to the callback on the main thread.
package org.fenberex.norririx.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URL;

import org.fenberex.norririx.app.Subsystem;

public class IconManager extends Subsystem {
    private final LruCache<String, Bitmap> cache = new LruCache<>(50);

    public IconManager(Context app) {
        super(app, "IconManager");
    }

    public void getData(final String url, final ITypedCallback<Bitmap> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Bitmap cached = url == null ? null : cache.get(url);
        if (cached != null) {
            callback.onSucceed(cached);
            return;
        }
        execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new java.io.IOException("not an image: " + url);
                }
                cache.put(url, bitmap);
                main.post(() -> callback.onSucceed(bitmap));
            } catch (final Exception e) {
                main.post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
            }
        });
    }
}
