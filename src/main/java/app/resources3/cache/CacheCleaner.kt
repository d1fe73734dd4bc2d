package app.resources3.cache

import android.content.Context

import g.v.a.g_2

object CacheCleaner {
    /**
     * Nothing is kept after the call returns; any Context can be passed.
     */
    fun clearCache(context: Context) {
        g_2.f(context).a()
    }
}
