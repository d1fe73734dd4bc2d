/*
 * Typed reads and a fetch on the object from n_2.g(); a read that throws is logged and yields
 * false or null, so callers get a default instead of the exception.
 */
package remoteconfig.access

import com.google.android.gms.tasks.Task
import g.m.f.i0.n_2
import remoteconfig.R
import remoteconfig.settings.FetchCallback
import remoteconfig.settings.RemoteConfigSettingsProvider
import timber.log.Timber

object RemoteConfigHelper {

    @JvmStatic
    fun getBoolean(key: String): Boolean {
        return try {
            n_2.g().e(key)
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    @JvmStatic
    fun getLong(key: String): Long? {
        return try {
            n_2.g().i(key)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic
    fun getString(key: String): String? {
        return try {
            n_2.g().j(key)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic
    fun fetchAndActivate(callback: FetchCallback): Task<Boolean> {
        // The remote_config_default XML resource and the settings from
        // RemoteConfigSettingsProvider are passed in before c(), and the listeners below attach to
        // the Task it returns.
        return n_2.g().apply {
            x(R.xml.remote_config_default)
            v(RemoteConfigSettingsProvider.buildSettings())
        }.c()
            .addOnCompleteListener { if (it.exception == null) onFetchSuccess(callback, it) }
            .addOnFailureListener { onFetchFailure(callback, it) }
    }

    /**
     * Runs only for tasks that complete without an exception, so a failure does not reach the
     * callback twice.
     */
    private fun onFetchSuccess(callback: FetchCallback, task: Task<*>) {
        callback.onComplete()
    }

    private fun onFetchFailure(callback: FetchCallback, exception: Exception) {
        callback.onComplete()
        Timber.e(exception)
    }
}
