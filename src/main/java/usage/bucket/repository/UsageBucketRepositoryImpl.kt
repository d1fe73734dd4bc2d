/*
 * Caches usage buckets in shared preferences and refreshes them from the network. observeBuckets
 * fetches the data usage report, converts it to a UsageBucket and saves it before emitting.
 * getCurrentBucket reads the saved copy back and clearCache removes it. isLoaded decides from
 * config and a saved timestamp whether the cache still counts as fresh.
 */
package usage.bucket.repository

import android.content.Context
import app.balancehistory.ConfigManager
import app.util.PrefsHelper
import app.ui.helpers.CrashReporter
import app.ui.base3.CustomerDataProvider
import g.t.h.q0.usage.BucketRepository
import g.t.h.q0.usage.UsageCache
import usage.bucket.api.UsageBucketApiClient
import g.t.h.q0.usage.bucket.UsageBucket
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

class UsageBucketRepositoryImpl(context: Context) : CustomerDataProvider(), UsageCache {
    init {
        this.context = context
    }

    /**
     * Lazy, so the API client is created on the first fetch, using the context already set by
     * init.
     */
    val bucketApi: BucketRepository by lazy {
        UsageBucketApiClient(
            this.context
        )
    }

    // True only when the cache module is active and a saved cache time passes the interval check.
    override fun isLoaded(): Boolean {
        val isActive = ConfigManager.getInstance(context).config
            .getModuleByName("internet-data-cache")?.let { moduleConfig ->
                val flag: Boolean?
                if (PrefsHelper.getString(context, "KEY_INTERNET_DATA_CACHE").isNullOrEmpty()) {
                    flag = false
                } else {
                    // A missing or empty interval counts as 0 hours; a non-numeric one makes toInt
                    // throw.
                    val interval =
                        if (moduleConfig.propertiesMap["interval"].isNullOrEmpty()) 0 else moduleConfig.propertiesMap["interval"]!!.toInt()
                    val timeEnd = DateTime.parse(
                        PrefsHelper.getString(
                            context,
                            "KEY_INTERNET_DATA_CACHE"
                        )
                    ).plusHours(interval)
                    // With an interval of 6, a time saved now stays fresh for six hours. With 0,
                    // the cache is fresh only if the saved time lies in the future.
                    flag = moduleConfig.isActive && timeEnd.isAfterNow()
                }
                flag
            }
        // A missing module config also gives false.
        return isActive ?: false
    }

    override fun getCurrentBucket(): UsageBucket? {
        return try {
            SharedPreferencesManager.getJson(
                context, SharedPreferencesEnum.KEY_USAGE_MANAGEMENT,
                UsageBucket::class.java
            ) as UsageBucket
        } catch (e: Exception) {
            // Any failure reading or casting the saved entry is recorded and treated as no cache.
            CrashReporter.recordException(e)
            null
        }
    }

    override fun clearCache() {
        SharedPreferencesManager.removeKeyWithMsisdn(
            context,
            SharedPreferencesEnum.KEY_USAGE_MANAGEMENT
        )
    }

    fun saveBucket(bucket: UsageBucket): UsageBucket {
        SharedPreferencesManager.setJson(
            context, SharedPreferencesEnum.KEY_USAGE_MANAGEMENT,
            bucket
        )
        return bucket
    }

    /**
     * The save runs in map after observeOn, so it happens on the main thread, once per emitted
     * response.
     */
    override fun observeBuckets(): Flowable<UsageBucket> =
        bucketApi
            .fetchBucket(documentNumber, "data")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { saveBucket(UsageBucket().fromResponse(it)) }
}
