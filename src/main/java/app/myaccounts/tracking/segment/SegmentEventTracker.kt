package app.myaccounts.tracking.segment

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

/**
 * Category, action and label are fixed strings that keep a literal {SEGMENT} token. Plan and
 * customer type are read from the session when each hit is sent.
 */
class SegmentEventTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackPayBarcodeSegment() {
        googleTracker.sendEventHit(
            Category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            Action = "{SEGMENT}-Ultima-Conta",
            Label = "{SEGMENT}-Pagar-Com-Codigo-De-Barra",
            planSegment = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    /**
     * This hit has its own action and an empty label, so it is told apart by action rather than
     * label.
     */
    fun trackPaymentMethodSegment() {
        googleTracker.sendEventHit(
            Category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            Action = "{SEGMENT}-Forma-De-Pagamento",
            Label = "",
            planSegment = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    fun trackPixPaymentSegment() {
        googleTracker.sendEventHit(
            Category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            Action = "{SEGMENT}-Ultima-Conta",
            Label = "{SEGMENT}-Pagamento-PIX",
            planSegment = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    /**
     * Screen views send only the path constant, with no plan or customer type.
     */
    fun trackScreenView() {
        googleTracker.sendScreen(
            SCREEN_MY_ACCOUNTS
        )
    }

    fun trackViewPdfSegment() {
        googleTracker.sendEventHit(
            Category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            Action = "{SEGMENT}-Ultima-Conta",
            Label = "{SEGMENT}-Ver-Conta-PDF",
            planSegment = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    fun trackPayWithBankC6Segment() {
        googleTracker.sendEventHit(
            Category = "AppValroBex-{SEGMENT}-Minhas-Contas",
            Action = "{SEGMENT}-Ultima-Conta",
            Label = "{SEGMENT}-Pagar-Agora-Com-Banco-C6",
            planSegment = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    companion object {
        private const val SCREEN_MY_ACCOUNTS = "android/minhas-contas"
    }
}
