/*
 * A storage cache rooted in the app's internal files directory, which needs no runtime permission,
 * so its permission check returns true.
 */
package app.util2;

import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;

import android.content.Context;

import java.io.File;

public class InternalStorageCache extends BaseStorageCache {
    public InternalStorageCache(Context context, String assetsRootDir) throws StorageAvailabilityError {
        super(context, assetsRootDir);
    }

    @Override
    public boolean hasStoragePermission() {
        return true;
    }

    @Override
    public File getBaseDir(Context context) {
        return context.getFilesDir();
    }
}
