/*
 * A storage cache rooted in the app-specific external files directory, which reports storage
 * access only when both the read and the write external-storage permissions are granted.
 */
package app.util2;

import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;

import android.Manifest;
import android.content.Context;

import java.io.File;

import app.permission.PermissionUtils2;

public class ExternalStorageCache extends BaseStorageCache {
    public ExternalStorageCache(Context context, String assetsRootDir) throws StorageAvailabilityError {
        super(context, assetsRootDir);
    }

    @Override
    public File getBaseDir(Context context) {
        // getExternalFilesDir can return null when external storage is unavailable.
        return context.getExternalFilesDir(null);
    }

    @Override
    public boolean hasStoragePermission() {
        return PermissionUtils2.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionUtils2.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
