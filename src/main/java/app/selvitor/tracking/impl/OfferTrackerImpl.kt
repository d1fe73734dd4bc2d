/*
 * Builds and sends analytics events for a push-notification offer, picking the event text from
 * which campaign marker campaign contains and from whether expirationDate is not yet past. Callers
 * set campaign and expirationDate before sending. sendPushEvent logs an encoded event through
 * AnalyticsTracker, and sendSegmentEvents logs a category, action and label event through
 * GoogleAnalyticsTracker. Both use isExpirationValid, which rebuilds the date as dd/MM/yyyy and
 * asks DateUtils whether it is past.
 */
package app.selvitor.tracking.impl

import android.content.Context
import analytics.tracking.AnalyticsTracker
import analytics.tracking.GoogleAnalyticsTracker
import app.balancehistory.ConfigManager
import app.permission2.DateUtils
import app.selvitor.tracking.OfferTracker
import app.ui.base3.CustomerDataProvider

class OfferTrackerImpl(context: Context) : CustomerDataProvider(), OfferTracker {

  init {
    this.context = context
  }

  /**
   * Campaign marker and raw expiry text, both empty until a caller assigns them; every event built
   * below reads them.
   */
  var campaign = ""
  var expirationDate = ""
  private val offerModule by lazy { ConfigManager.getInstance(context).config2.getModuleByName("push-notification-offers") }

  override fun sendPushEvent() {
    val timTrack: String
    var timEventAction = ""
    // Markers are matched as substrings and "campaign1" is tested first; if neither matches, the
    // action stays empty and is still sent.
    when {
      campaign.contains("campaign1") -> {
        if (isExpirationValid(expirationDate)!!) {
          timEventAction = String.format("Oferta-Via-Push:Oferta-Recarregue-e-Ganhe-%s", "Campanha-01")
        } else {
          timEventAction = String.format("Oferta-Via-Push:Oferta-Expirada-Oferta-Recarregue-e-Ganhe-%s", "Campanha-01")
        }
      }
      campaign.contains("campaign2") -> {
        if (isExpirationValid(expirationDate)!!) {
          timEventAction = String.format("Oferta-Via-Push:Oferta-Recarregue-e-Ganhe-%s", "Campanha-02")
        } else {
          timEventAction = String.format("Oferta-Via-Push:Oferta-Expirada-Oferta-Recarregue-e-Ganhe-%s", "Campanha-02")
        }
      }
    }

    timTrack = timEventAction
    val tracker = AnalyticsTracker.getInstance(context)
    // The event is always logged under the "Disparos" action type, with the chosen text as the
    // second argument.
    tracker.trackEncodedEvent("Disparos", timTrack, "events_app")
  }

  override fun sendSegmentEvents() {
    var googleCategory = ""
    var googleAction = ""
    var googleLabel = ""

    // As in sendPushEvent, an unmatched campaign leaves all three strings empty, and they are
    // still sent.
    when {
      campaign.contains("campaign1") -> {
        googleCategory = String.format("AppExampleTelco-{SEGMENT}-Oferta-Via-Push-%s", "Campanha-01")
        googleAction = String.format("{SEGMENT}-%s", "Campanha-01")

        googleLabel = if (isExpirationValid(expirationDate)!!) {
          String.format("{SEGMENT}-Recarregue-e-Ganhe-%s", "Campanha-01")
        } else {
          String.format("{SEGMENT}-Oferta-Expirada-Recarregue-e-Ganhe-%s", "Campanha-01")
        }
      }
      campaign.contains("campaign2") -> {
        googleCategory = String.format("AppExampleTelco-{SEGMENT}-Oferta-Via-Push-%s", "Campanha-02")
        googleAction = String.format("{SEGMENT}-%s", "Campanha-02")

        googleLabel = if (isExpirationValid(expirationDate)!!) {
          String.format("{SEGMENT}-Recarregue-e-Ganhe-%s", "Campanha-02")
        } else {
          String.format("{SEGMENT}-Oferta-Expirada-Recarregue-e-Ganhe-%s", "Campanha-02")
        }
      }
    }

    // The label goes in as the second argument and the action as the third.
    GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel(googleCategory, googleLabel, googleAction)
  }


  // Rebuilds the date as dd/MM/yyyy from the last two chars of the first part,
  // the second part and the first four chars of the third part.
  private fun isExpirationValid(dateToValidate: String): Boolean? {

    val stringParts = dateToValidate.split("/")
    var dateFormat = ""
    // Any date text that does not split into exactly three parts on "/" counts as not valid.
    return if (stringParts.size == 3) {

      // For "xx15/03/2025 10:00" the parts give day "15", month "03" and year "2025", so
      // "15/03/2025" is checked; a first part shorter than two chars or a third part shorter than
      // four makes subSequence throw.
      val dayFormate = stringParts[0].subSequence(stringParts[0].length - 2, stringParts[0].length)
      val monthFormate = stringParts[1]
      val yearFormater = stringParts[2].subSequence(0, 4)

      dateFormat = "" +
        dayFormate +
        "/" +
        monthFormate +
        "/" +
        yearFormater

      isValidDate(dateFormat)
    } else {
      false
    }
  }

  /**
   * Returns true when the date is not past, and null when isPastDate returns null.
   */
  private fun isValidDate(dateToValidate: String): Boolean? {
    return DateUtils.isPastDate(dateToValidate, "dd/MM/yyyy")?.not()
  }

}
