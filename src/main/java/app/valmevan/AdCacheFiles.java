/*
 * Looks up an ad's resource in its storage cache: it builds the cache from the ad's strategy and
 * path, reduces the URL to a file name and asks the cache for that file. Storage, IO and library
 * failures are reported with the ad and give null.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;
import dorlaza.iu.com.amlibrary.data.Ad;

import android.content.Context;

import app.config4.AppConfig2;
import app.util2.AppHelper;

import java.io.File;
import java.io.IOException;

import lib.iu.com.exception.AdLibException;

public class AdCacheFiles {

  /**
   * Get File object of Resource if available in Cache
   */
  public static File getCachedFile(Context context, Ad ad, String fileUrl) {

    BaseStorageCache.CacheStrategy cacheStrategy = ad.getCacheStrategy();
    try {
      BaseStorageCache cache = AppHelper
          .createStorageCache(context, cacheStrategy, AppHelper.buildAdPath(ad));
      String fileName = AppHelper.getFileName(fileUrl);
      // A null file name, or a cache that could not be created, gives null without reporting
      // anything.
      if (fileName != null && cache != null) {
        return cache.getCachedFile(fileName);
      }

      return null;

    } catch (BaseStorageCache.StorageAvailabilityError storageAvailabilityError) {

      // Each caught failure reports an ad-specific message and then falls through to the null
      // return.
      int defaultIndex = AppConfig2.DEFAULT_INDEX;
      String message = "Storage not available to load Ad from Cache -" + ad.getAdId();
      AdErrorReporter.reportError(context, ad, message);

    } catch (IOException e) {

      int defaultIndex = AppConfig2.DEFAULT_INDEX;
      String message = "IO Exception loading Cache" + ad.getAdId();
      AdErrorReporter.reportError(context, ad, message);

    } catch (AdLibException e) {
      AdErrorReporter.reportError(context, ad, e.getMessage());
    }

    return null;
  }
}
