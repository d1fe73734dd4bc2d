/*
 * Loads the app config and reports the outcome through an AlertCallbacks listener, with one shared
 * instance kept in the companion object. start stores the listener and calls ensureConfig. If the
 * kps cache entry is unexpired and matches the current version name, the listener hears
 * onAlertShown at once. Otherwise fetchConfig runs the ConfigStore request on the IO scheduler and
 * handles it on the main thread: a body is saved then reported, an empty body gives
 * onAlertAccepted, and failures give onAlertFailed only when no cache entry exists.
 */
package app.config

import android.content.Context
import app.alerts.callbacks.AlertCallbacks
import app.config.source.ConfigStore
import app.config.cache.AppConfigManager
import logging.core.Logger2
import app.ui.helpers.CrashReporter
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCache
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCacheImpl
import com.lanlevio.module.data.model.config.AppConfig
import com.lanlevio.module.data.model.config.Config
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.Date

class ConfigManager(
    context: Context
) {
    private var configStore: ConfigStore = AppConfigManager(context)
    private val kpsCache: KpsRepositoryCache = KpsRepositoryCacheImpl()
    /**
     * Holds each fetch subscription started by fetchConfig.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Null until start runs; every callback goes through ?. so calls made before start notify no
     * one.
     */
    private var listener: AlertCallbacks? = null

    fun start(token: String, kpsListener: AlertCallbacks) {
        listener = kpsListener
        ensureConfig(token)
    }

    fun checkConfigStatus(context: Context, c: Config) {
        val date = Date()
        val expirationDate = c.expirationDate
        if (c.status != null && !c.status.equals("retired")
            && (expirationDate == null || !expirationDate.before(date))
        ) {
            // The result of this check is not used
            c.status.equals("deprecated")
        }
    }

    /**
     * Public, so a fetch can also be forced to re-check without calling start again.
     */
    fun ensureConfig(token: String) {
        if (isCacheValid()) {
            listener?.onAlertShown()
        } else {
            fetchConfig(token)
        }
    }

    /**
     * Reads through the store on every call; this class keeps no copy of the Config.
     */
    fun getConfig(): Config = configStore.getConfig()

    /**
     * The property's JVM getter would otherwise be named getConfig and clash with the function
     * above, so Java sees it as configValue.
     */
    @get:JvmName("configValue")
    val config: Config get() = getConfig()

    private fun fetchConfig(token: String) {
        // Sent before the request is subscribed, ahead of any result callback.
        listener?.onAlertDismissed()
        disposables.add(
            configStore.fetchConfig(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Retrofit counts only 2xx status codes as successful; any other status
                        // falls to notifyKpsMissing.
                        if (it.isSuccessful) {
                            val appConfig = it.body()
                            if (appConfig != null) {
                                saveAndNotify(token, appConfig)
                            } else {
                                listener?.onAlertAccepted()
                            }
                        } else {
                            notifyKpsMissing()
                        }
                    },
                    {
                        // Network errors are treated like HTTP failures, and the throwable is then
                        // logged.
                        notifyKpsMissing()
                        Logger2.d(it)
                    }
                )
        )
    }

    fun clearConfig() {
        configStore.clear()
    }

    /**
     * Valid only while now is before nextTimeToUpdate and appVersion equals URLs.VERSION_NAME, so
     * an entry written under an older version name counts as expired even with time left.
     */
    private fun isCacheValid(): Boolean {
        if (kpsCache.exists()) {
            val cacheEntity = kpsCache.get()!!
            val expirationTime = DateTime.parse(cacheEntity.nextTimeToUpdate)
            return DateTime.now().isBefore(expirationTime) && cacheEntity.appVersion == URLs.VERSION_NAME
        }
        return false
    }

    /**
     * False when the trimmed version name is listed under the blocked-version module; otherwise
     * VERSION_CODE must be at least config.version as an Int, e.g. code 120 with version 118 gives
     * true and with 125 gives false. A non-numeric version throws, is reported to CrashReporter,
     * and the method returns false.
     */
    fun isVersionValid(): Boolean {
        try {

            val APP_VERSION = URLs.VERSION_CODE
            val VERSION_NAME = URLs.VERSION_NAME

            val oldestAppVersionValid = getConfig().version
            val profiles: MutableList<String>? =
                getConfig().getModuleByName("blocked-version")?.profilesList

            if (profiles?.contains(VERSION_NAME.trim()) == true) return false
            return (APP_VERSION >= oldestAppVersionValid.toInt())

        } catch (e: Exception) {
            e.message?.let { CrashReporter.logInfo("CONFIG_MANAGER", it) }
            CrashReporter.recordException(e)
        }

        return false
    }

    /**
     * A stored cache entry suppresses onAlertFailed, so a failed refresh stays silent while older
     * data exists.
     */
    private fun notifyKpsMissing() {
        if (kpsCache.exists().not()) {
            listener?.onAlertFailed()
        }
    }

    private fun saveAndNotify(
        token: String,
        config: AppConfig
    ) {
        // Saved before notifying, so a listener that calls getConfig in onAlertShown reads after
        // the save.
        configStore.save(token, config)
        listener?.onAlertShown()
    }

    companion object {
        private var instance: ConfigManager? = null

        /**
         * Built from the application context, so the shared instance holds no Activity; later
         * calls ignore their context argument.
         */
        fun obtain(context: Context): ConfigManager {
            return if (instance == null) {
                ConfigManager(context.applicationContext).also {
                    instance = it
                }
            } else {
                instance!!
            }
        }

        /**
         * Same result as obtain.
         */
        fun getInstance(context: Context): ConfigManager = obtain(context)
    }

    /**
     * Wraps a bare Config in a new AppConfig, the type the store saves.
     */
    fun saveConfig(appToken: String, config: Config) {
        val appConfig = AppConfig()
        appConfig.config = config

        configStore.save(appToken, appConfig)
    }
}
