/*
 * Logs a fixed screen_view event; the tracker is built lazily on first use, and nothing is logged
 * when the context is null.
 */
package app.tracking

import android.content.Context
import app.analytics.base.FirebaseTracker

class ScreenViewTracker(private val context: Context?) {

    private val tracker by lazy { context?.let { FirebaseTracker(it) } }

    fun sendScreenView() {
        tracker?.logPlanEvent("screen_view", "Nome_Da_Tela", "Home", "")
    }
}
