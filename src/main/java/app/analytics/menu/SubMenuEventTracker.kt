/*
 * Logs one secondary-menu event per item title, slugified and prefixed with "Menu-Secundario:". A
 * null context leaves the tracker null, and the call then does nothing.
 */
package app.analytics.menu

import android.content.Context
import app.analytics.base.FirebaseTracker

class SubMenuEventTracker(
  private val context: Context?
) {
  @get:JvmName("trackerValue") private val tracker: FirebaseTracker? by lazy {
    context?.let { FirebaseTracker(it) }
  }

  private fun getTracker(): FirebaseTracker? {
    return tracker
  }

  private fun resolveModuleName(moduleName: String?): String? {
    return getTracker()?.slugify(moduleName)
  }

  fun trackMenuItem(title: String) {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      "Menu-Secundario:${resolveModuleName(title)}",
      "Menu-Secundario"
    )
  }
}
