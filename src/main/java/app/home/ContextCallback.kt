/*
 * Declares one callback through which an Android Context is handed to implementers.
 */
package app.home

import android.content.Context

interface ContextCallback {
    fun onContextReady(context: Context)
}
