/*
 * Logs premium-benefit change events to GoogleTracker under one category whose "{SEGMENT}" text
 * this code sends as literal text. The tracker is built once from the context and cached, null
 * included, and each event carries a name, a label and CustomerSession.planLabel.
 */
package app.analytics.hero

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession
import app.resources7.StringResources

class PremiumSegmentTracker(private val context: Context?) {

    private val trackerLazy = lazy {
        context?.let { GoogleTracker(it) }
    }

    private fun tracker() = trackerLazy.value

    fun trackConfirm(activeProduct: String, offerProduct: String) {
        tracker()?.let { tracker ->
            val session = CustomerSession
            // With planLabel "P" and activeProduct "A", the name is "P-Beneficio-Premium-A".
            val name = String.format(
                "%s-Beneficio-Premium-%s",
                session.planLabel,
                activeProduct
            )
            val label = String.format(
                "%s-%s-Confirmar",
                session.planLabel,
                offerProduct
            )
            tracker.logEvent(
                "AppValroBex-{SEGMENT}-Alteracao-Adicional",
                name,
                label,
                session.planLabel
            )
        }
    }

    fun trackSuccess(activeProduct: String?, offerProduct: String?) {
        tracker()?.let { tracker ->
            val name = "{SEGMENT}-Alteracao-Beneficio-Premium-Sucesso-" + activeProduct
            // This runs only when the context is non-null, because only then does the tracker
            // exist. So getString returns the resource text, which is appended right after
            // offerProduct. A null offerProduct is appended as "null".
            val label = StringBuilder().append("{SEGMENT}-").append(
                offerProduct
            ).append(
                context?.getString(StringResources.error_close)
            ).toString()
            tracker.logEvent(
                "AppValroBex-{SEGMENT}-Alteracao-Adicional",
                name,
                label,
                CustomerSession.planLabel
            )
        }
    }
}
