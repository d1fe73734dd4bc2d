/*
 * Sends account-screen hits through the inherited tracker. Each hit carries three strings plus the
 * session's plan label and customer type. The strings contain a literal {SEGMENT} placeholder that
 * this class passes through unfilled. All methods share the first string.
 */
package app.segment.accounts

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class SegmentAccountTracker(
    context: Context
) : GoogleTrackerHolder(context) {

    /**
     * Same second string as the PIX, PDF and C6 hits; only the third string tells them apart.
     */
    fun trackBarcodeSegment() = tracker.sendEventHit("AppSampleTel-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Ultima-Conta", "{SEGMENT}-Pagar-Com-Codigo-De-Barra", CustomerSession.instance.planLabel, CustomerSession.instance.customerType)

    fun trackPixSegment() = tracker.sendEventHit(
        "AppSampleTel-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Ultima-Conta",
        "{SEGMENT}-Pagamento-PIX",
        CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )

    fun trackPdfSegment() = tracker.sendEventHit(
        "AppSampleTel-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Ultima-Conta",
        "{SEGMENT}-Ver-Conta-PDF",
        CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )

    /**
     * Passes an empty third string, unlike the other hits.
     */
    fun trackPaymentMethodSegment() = tracker.sendEventHit("AppSampleTel-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Forma-De-Pagamento", "",CustomerSession.instance.planLabel, CustomerSession.instance.customerType)

    /**
     * Follows the same pattern, with its own third string.
     */
    fun trackC6Payment() = tracker.sendEventHit(
        "AppSampleTel-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Ultima-Conta",
        "{SEGMENT}-Pagar-Agora-Com-Banco-C6",
        CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )
}
