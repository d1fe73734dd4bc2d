/*
 * Reports premium-benefit change and failure events through a Google tracker, building each event
 * string by concatenating the arguments onto fixed templates that keep {SEGMENT} as written. The
 * tracker is created lazily from the context, and both methods do nothing when the context is
 * null.
 */
package app.analytics.events2

import android.content.Context
import app.resources7.StringResources
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class PremiumBenefitAnalytics(val context: Context?) {

    private val tracker: GoogleTracker? by lazy { context?.let { GoogleTracker(it) } }

    /**
     * Only this event carries the plan label as a dimension; the failure event sends none.
     */
    fun trackPremiumBenefitChange(value1: String?, idVas: String?, idRedeemAsset: String?) {
        tracker?.trackEvent(
            "AppPortal-{SEGMENT}-Alteracao-Adicional",
            "{SEGMENT}-Alteracao-Beneficio-Premium-" + value1,
            "{SEGMENT}-" + idVas + "-" + idRedeemAsset,
            dimension = CustomerSession.planLabel
        )
    }

    fun trackPremiumBenefitFailure(point: String?, value1: String?) {
        // The failure text is read from a string resource, so it follows the device's current
        // resource configuration.
        tracker?.logEvent(
            "AppPortal-{SEGMENT}-Loja",
            "{SEGMENT}-Trocar-Beneficio-Premium-" + point + "-" + context?.getString(StringResources.fail),
            "{SEGMENT}-" + value1 + "-Tentar-Novamente"
        )
    }

}
