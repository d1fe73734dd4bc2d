package app.analytics.concierge

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

/**
 * All events share the AppAcme-{SEGMENT}-Menu-Secundario category and send the plan label but no
 * customerType.
 */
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
      category = "AppAcme-{SEGMENT}-Menu-Secundario",
      action = "{SEGMENT}-Acme-Concierge",
      label = "",
      plan = CustomerSession.planLabel,
    )
  }

  /**
   * Module names are sent as given, while MenuEventTracker slugifies them first.
   */
  fun trackFaqClick(moduloFaq: String) {
    getTracker()?.sendEventHit(
      category = "AppAcme-{SEGMENT}-Menu-Secundario",
      action = "{SEGMENT}-$moduloFaq",
      label = "",
      plan = CustomerSession.planLabel
    )
  }

  fun trackMyDataClick() {
    getTracker()?.sendEventHit(
      category = "AppAcme-{SEGMENT}-Menu-Secundario",
      action = "{SEGMENT}-Meus-Dados",
      label = "",
      plan = CustomerSession.planLabel
    )
  }

  fun trackNotificationsClick(moduloNotifications: String) {
    getTracker()?.sendEventHit(
      category = "AppAcme-{SEGMENT}-Menu-Secundario",
      action = "{SEGMENT}-$moduloNotifications",
      label = "",
      plan = CustomerSession.planLabel
    )
  }

  fun trackLoyaltyClick(moduloTimPraMim: String) {
    getTracker()?.sendEventHit(
      category = "AppAcme-{SEGMENT}-Menu-Secundario",
      action = "{SEGMENT}-$moduloTimPraMim",
      label = "",
      plan = CustomerSession.planLabel
    )
  }

  /**
   * cardsType is the whole action, without the "{SEGMENT}-" prefix used by the other events.
   */
  fun trackCardClick(cardsType: String) {
    getTracker()?.sendEventHit(
      category = "AppAcme-{SEGMENT}-Menu-Secundario",
      action = cardsType,
      label = "",
      plan = CustomerSession.planLabel
    )
  }
}
