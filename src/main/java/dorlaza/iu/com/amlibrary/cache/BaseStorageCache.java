package dorlaza.iu.com.amlibrary.cache;

import android.content.Context;

import java.io.File;

/**
 * A folder of downloaded ad assets under a base directory that each kind of storage names
 * (app/util2 InternalStorageCache and ExternalStorageCache).
 */
public abstract class BaseStorageCache {
    /** Where the assets of an ad are kept: ordinal 0 external app storage, 1 internal storage. */
    public enum CacheStrategy { EXTERNAL, INTERNAL }

    /** The storage can't be used: no base directory, or the permission it needs is not granted. */
    public static class StorageAvailabilityError extends Exception {
        public StorageAvailabilityError(String message) {
            super(message);
        }
    }

    protected final Context context;
    protected final File rootDir;
    /** The ad's cache directory (rootDir), as the clean-up and the downloader read it. */
    public final File cacheDir;

    public BaseStorageCache(Context context, String assetsRootDir) throws StorageAvailabilityError {
        this.context = context;
        if (!hasStoragePermission()) {
            throw new StorageAvailabilityError("no permission for " + getClass().getSimpleName());
        }
        File base = getBaseDir(context);
        if (base == null) {
            throw new StorageAvailabilityError("no base directory for " + getClass().getSimpleName());
        }
        rootDir = new File(base, assetsRootDir);
        cacheDir = rootDir;
    }

    public abstract boolean hasStoragePermission();

    public abstract File getBaseDir(Context context);

    /** The cached file of that name, or null when it was not downloaded. */
    public File getCachedFile(String fileName) throws java.io.IOException {
        File file = new File(rootDir, fileName);
        return file.isFile() ? file : null;
    }
}
