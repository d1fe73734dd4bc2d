/*
 * Initializes Hawk storage with the given context, building it with no extra options.
 */
package app.resources3.cache

import android.content.Context

import com.orhanobut.hawk.Hawk

object CacheCleaner {
    fun clearCache(context: Context) {
        Hawk.init(context).build()
    }
}
