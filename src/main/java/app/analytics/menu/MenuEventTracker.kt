/*
 * Logs secondary-menu click events through a FirebaseTracker that is created lazily from an
 * optional context. If the context is null the tracker stays null, and every method does nothing.
 * Each event has the same first, second and fourth arguments. The third is "Menu-Secundario:"
 * followed by a fixed name or a slugified module name.
 */
package app.analytics.menu

import android.content.Context
import app.analytics.base.FirebaseTracker

class MenuEventTracker(
  private val context: Context?
) {
  @get:JvmName("trackerValue") private val tracker: FirebaseTracker? by lazy {
    context?.let { FirebaseTracker(it) }
  }

  private fun getTracker(): FirebaseTracker? {
    return tracker
  }

  /**
   * Slugifies through the same tracker and returns null when there is no tracker. Callers only
   * reach it when their own logEvent receiver is non-null.
   */
  private fun resolveModuleName(moduleName: String?): String? {
    return getTracker()?.slugify(moduleName)
  }

  fun trackConciergeClick() {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      "Menu-Secundario:Acme-Concierge",
      "Menu-Secundario"
    )
  }

  fun trackFaqClick(moduloFaq: String) {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      "Menu-Secundario:${resolveModuleName(moduloFaq)}",
      "Menu-Secundario"
    )
  }

  fun trackMyDataClick() {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      "Menu-Secundario:Meus-Dados",
      "Menu-Secundario"
    )
  }

  fun trackNotificationsClick(moduloNotifications: String) {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      "Menu-Secundario:${resolveModuleName(moduloNotifications)}",
      "Menu-Secundario"
    )
  }

  fun trackLoyaltyClick(moduloTimPraMim: String) {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      "Menu-Secundario:${resolveModuleName(moduloTimPraMim)}",
      "Menu-Secundario"
    )
  }

  /**
   * The card type is sent raw, with no prefix and no slugify.
   */
  fun trackCardClick(cardsType: String) {
    getTracker()?.logEvent(
      "events_app",
      "Disparos",
      cardsType,
      "Menu-Secundario"
    )
  }
}
