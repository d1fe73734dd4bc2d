/*
 * Logs Firebase plan events for the recharge flow: the Home card's recharge button, the chosen
 * payment method and the recharge screen view. Each passes CustomerSession's plan label and
 * customer type, read at call time.
 */
package app.analytics.recharge.flow

import android.content.Context

import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession
import app.text.toSlug

class RechargeFlowTracker(context: Context) : FirebaseTrackerHolder(context) {

    fun trackFazerRecarga() {
        tracker.logPlanEvent(
            "fazer_recarga",
            "Disparos",
            "Card-Recarga:Fazer-Recarga",
            "Home",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

    /**
     * toSlug runs on the whole interpolated label, so the caller's button text is slugged together
     * with the Recarga prefix.
     */
    fun trackRechargePaymentMethod(button: String) {
        tracker.logPlanEvent(
            "recarga_metodo_pagamento",
            "Disparos",
            "Recarga:$button".toSlug(),
            "Recarga",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

    fun trackRechargeScreen() {
        tracker.logPlanEvent(
            "screen_view_recarga",
            "Nome_Da_Tela",
            "Recarga",
            "Recarga",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }
}
