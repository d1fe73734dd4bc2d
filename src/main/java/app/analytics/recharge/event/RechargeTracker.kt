/*
 * Logs two Firebase events for the recharge payment-option screen: a select_content event for the
 * control-migration banner and a screen_view naming the screen.
 */
package app.analytics.recharge.event

import android.content.Context

import app.analytics.base.FirebaseTrackerHolder

class RechargeTracker(context: Context) : FirebaseTrackerHolder(context) {

    fun trackSelectPaymentBanner() {
        tracker.logEventWithParams(
            "select_content",
            mapOf(
                "content_type" to "migracao-controle",
                "etapa" to "forma-de-pagamento",
                "disparos" to "recarga-forma-de-pagamento-migracao-controle",
                "elemento" to "banner"
            )
        )
    }

    /**
     * screen_class is a string literal, so renaming the fragment class does not change what is
     * reported.
     */
    fun trackRechargeScreenView() {
        tracker.logEventWithParams(
            "screen_view",
            mapOf(
                "screen_class" to "RechargePaymentOptionFragment",
                "screen_name" to "recarga"
            )
        )
    }
}
