/*
 * Logs Firebase plan events for the barcode invoice payment screen. Each call passes an event
 * name, a group, an action string and the screen name, then the plan label and customer type read
 * from CustomerSession at call time.
 */
package g.t.h.c.barcode.appevents

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class BarcodeAppAnalytics(context: Context) : FirebaseTrackerHolder(context) {

    fun trackCopyBarcodeClick() {
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Pagar-Fatura-Codigo-Barras:Forma-De-Pagamento-Copiar-Codigo-Do-Boleto",
            "Pagar-Fatura-Codigo-Barras",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The screen view puts the screen name in the action slot and leaves the fourth argument
     * empty.
     */
    fun trackScreenView() {
        getTracker().logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Pagar-Fatura-Codigo-Barras",
            "",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    fun trackSendBarcodeClick() {
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Pagar-Fatura-Codigo-Barras:Forma-De-Pagamento-Enviar-Codigo-Do-Boleto",
            "Pagar-Fatura-Codigo-Barras",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The button text is appended unchanged, so passing "Copiar-Codigo-Do-Boleto" produces the
     * same action string as trackCopyBarcodeClick.
     */
    fun trackBarcodeButtonClick(button: String) {
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Pagar-Fatura-Codigo-Barras:Forma-De-Pagamento-$button",
            "Pagar-Fatura-Codigo-Barras",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }
}
