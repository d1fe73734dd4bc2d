/*
 * Logs Firebase plan events for the PIX invoice payment screen, using the same argument order as
 * the barcode events: event name, group, action, screen name, plan label and customer type.
 */
package g.t.h.c.pix.appevents

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class PixAppAnalytics(context: Context) : FirebaseTrackerHolder(context) {

    fun trackCopyPixClick() {
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Pagar-Fatura-Pix:Forma-De-Pagamento-Copiar-Codigo-Pix",
            "Pagar-Fatura-Pix",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The screen view uses an empty fourth argument, unlike the click events, which repeat the
     * screen name there.
     */
    fun trackScreenView() {
        getTracker().logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Pagar-Fatura-Pix",
            "",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    fun trackSendPixClick() {
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Pagar-Fatura-Pix:Forma-De-Pagamento-Enviar-Codigo-Pix",
            "Pagar-Fatura-Pix",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * Passing "Copiar-Codigo-Pix" as button produces the same action as trackCopyPixClick.
     */
    fun trackPixButtonClick(button: String) {
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Pagar-Fatura-Pix:Forma-De-Pagamento-$button",
            "Pagar-Fatura-Pix",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }
}
