/*
 * Sends event hits and one screen view through the googleTracker inherited from
 * GoogleTrackerHolder, with one method per action on the Minhas-Contas screen. The category and
 * event strings contain a literal {SEGMENT} token that is passed through as is. Each hit takes its
 * namespace and action from CustomerSession at call time, while trackScreenView sends only the
 * fixed screen path.
 */
package app.myaccounts.tracking.segment

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class SegmentEventTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackPayBarcodeSegment() {
        googleTracker.sendEventHit(
            category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            eventAction = "{SEGMENT}-Ultima-Conta",
            eventLabel = "{SEGMENT}-Pagar-Com-Codigo-De-Barra",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType
        )
    }

    /**
     * Only the payment method hit names the action in eventAction and leaves eventLabel empty. The
     * other hits share "{SEGMENT}-Ultima-Conta" and differ only in their label.
     */
    fun trackPaymentMethodSegment() {
        googleTracker.sendEventHit(
            category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            eventAction = "{SEGMENT}-Forma-De-Pagamento",
            eventLabel = "",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType
        )
    }

    fun trackPixPaymentSegment() {
        googleTracker.sendEventHit(
            category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            eventAction = "{SEGMENT}-Ultima-Conta",
            eventLabel = "{SEGMENT}-Pagamento-PIX",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType
        )
    }

    fun trackScreenView() {
        googleTracker.sendScreen(
            SCREEN_MY_ACCOUNTS
        )
    }

    fun trackViewPdfSegment() {
        googleTracker.sendEventHit(
            category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            eventAction = "{SEGMENT}-Ultima-Conta",
            eventLabel = "{SEGMENT}-Ver-Conta-PDF",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType
        )
    }

    /**
     * Follows the same pattern as the other Ultima-Conta hits, with the bank payment label.
     */
    fun trackPayWithBankC6Segment() {
        googleTracker.sendEventHit(
            category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            eventAction = "{SEGMENT}-Ultima-Conta",
            eventLabel = "{SEGMENT}-Pagar-Agora-Com-Banco-C6",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType
        )
    }

    companion object {
        /**
         * The fixed path used for the screen-view hit.
         */
        private const val SCREEN_MY_ACCOUNTS = "android/minhas-contas"
    }
}
