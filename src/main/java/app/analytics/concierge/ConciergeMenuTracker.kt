/*
 * Sends secondary-menu click events through a GoogleTracker that is built from the context on
 * first use and then reused. Every method sends the same first argument, an empty third argument
 * and CustomerSession.planLabel, which is read when the method is called. Only the second argument
 * changes: it is "{SEGMENT}-" followed by a fixed word or by the module name the caller passes.
 */
package app.analytics.concierge

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class ConciergeMenuTracker(private val context: Context) {

  /**
   * Lazy will create only when needed and cache it in a variable for posterior uses.
   */
  @get:JvmName("trackerValue") private val tracker: GoogleTracker? by lazy {
    context?.let { GoogleTracker(it) }
  }

  private fun getTracker(): GoogleTracker? {
    return tracker
  }

  fun trackConciergeMenu() {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Menu-Secundario",
      "{SEGMENT}-Acme-Concierge",
      "",
      CustomerSession.planLabel,
    )
  }

  fun trackFaqClick(moduloFaq: String) {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Menu-Secundario",
      "{SEGMENT}-$moduloFaq",
      "",
      CustomerSession.planLabel
    )
  }

  fun trackMyDataClick() {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Menu-Secundario",
      "{SEGMENT}-Meus-Dados",
      "",
      CustomerSession.planLabel
    )
  }

  fun trackNotificationsClick(moduloNotifications: String) {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Menu-Secundario",
      "{SEGMENT}-$moduloNotifications",
      "",
      CustomerSession.planLabel
    )
  }

  fun trackLoyaltyClick(moduloTimPraMim: String) {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Menu-Secundario",
      "{SEGMENT}-$moduloTimPraMim",
      "",
      CustomerSession.planLabel
    )
  }

  /**
   * Unlike the other methods, this one sends the card type exactly as given, with no "{SEGMENT}-"
   * prefix, so callers must pass the full value.
   */
  fun trackCardClick(cardsType: String) {
    getTracker()?.sendEventHit(
      "AppAcme-{SEGMENT}-Menu-Secundario",
      cardsType,
      "",
      CustomerSession.planLabel
    )
  }
}
