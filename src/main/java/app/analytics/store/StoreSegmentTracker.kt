/*
 * Logs store events to GoogleTracker under the "AppValroBex-{SEGMENT}-Loja" category: a benefit
 * switch, a sign-up and a retry after failure. The tracker is created on the first call and
 * cached, so a null context turns every method into a no-op. Each event ends with
 * CustomerSession.planLabel.
 */
package app.analytics.store

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class StoreSegmentTracker(private val context: Context?) {

    private val trackerLazy = lazy {
        context?.let { GoogleTracker(it) }
    }

    private fun tracker() = trackerLazy.value

    /**
     * Built by plain concatenation, so a null currentProduct is sent as "...Premium-null".
     */
    fun trackSwitchBenefit(currentProduct: String?, offerProduct: String?) {
        tracker()?.let {
            it.logEvent(
                "AppValroBex-{SEGMENT}-Loja",
                "{SEGMENT}-Trocar-Beneficio-Premium-" + currentProduct,
                "{SEGMENT}-" + offerProduct,
                CustomerSession.planLabel
            )
        }
    }

    fun trackSignUp(productName: String?) {
        tracker()?.let { tracker ->
            val session = CustomerSession
            // With planLabel "P" and productName "X", the action is "P-X-Fazer-Cadastro".
            val action = String.format(
                "%s-%s-Fazer-Cadastro",
                session.planLabel,
                productName
            )
            tracker.logEvent(
                "AppValroBex-{SEGMENT}-Loja",
                "{SEGMENT}-Seu-Beneficio-Premium",
                action,
                session.planLabel
            )
        }
    }

    fun trackFailure(value: String?) {
        tracker()?.let { tracker ->
            val session = CustomerSession
            // With planLabel "P" and value "V", the name is "P-Trocar-Beneficio-Premium-V-Falha".
            val name = String.format(
                "%s-Trocar-Beneficio-Premium-%s-Falha",
                session.planLabel,
                value
            )
            val action =
                String.format("{SEGMENT}-Tentar-Novamente", CustomerSession.planLabel)
            tracker.logEvent("AppValroBex-{SEGMENT}-Loja", name, action, session.planLabel)
        }
    }
}
