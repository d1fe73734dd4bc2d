package app.analytics.concierge

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class ConciergeTracker(private val context: Context) {

  /**
   * Lazy will create only when needed and cache it in a variable for posterior uses.
   */
  @get:JvmName("trackerValue") private val tracker: GoogleTracker? by lazy {
    // context is non-null, so the tracker is always built even though the type is nullable.
    context?.let { GoogleTracker(it) }
  }

  private fun getTracker(): GoogleTracker? {
    return tracker
  }

  /**
   * Unlike the menu events, this one also sends customerType.
   */
  fun trackConciergeTitle(title: String) {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Atendimento-Concierge",
      "{SEGMENT}-${getTracker()?.slugify(title)}",
      "",
      CustomerSession.planLabel,
      CustomerSession.customerType
    )
  }
}
