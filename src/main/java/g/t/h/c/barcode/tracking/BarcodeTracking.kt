/*
 * Sends Google tracker hits for the barcode payment screen, taking the plan label and customer
 * type from CustomerSession on every call.
 */
package g.t.h.c.barcode.tracking

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class BarcodeTracking(context: Context) : GoogleTrackerHolder(context) {

    /**
     * The screen name comes from the caller rather than from a fixed constant.
     */
    fun trackScreen(screenName: String) {
        getGoogleTracker().sendScreenView(CustomerSession.getPlanLabel(), screenName, CustomerSession.getCustomerType())
    }

    /**
     * The {SEGMENT} token is passed literally in the category, action and label; nothing here
     * substitutes it.
     */
    fun trackCopyBarcode() {
        getGoogleTracker().sendEventHit(
            "AppSampleTelecom-{SEGMENT}-Pagar-Fatura-Codigo-Barras",
            "{SEGMENT}-Forma-De-Pagamento",
            "{SEGMENT}-Copiar-Codigo-Do-Boleto",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    fun trackSendBarcode() {
        getGoogleTracker().sendEventHit(
            "AppSampleTelecom-{SEGMENT}-Pagar-Fatura-Codigo-Barras",
            "{SEGMENT}-Forma-De-Pagamento",
            "{SEGMENT}-Enviar-Codigo-Do-Boleto",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The button text follows "{SEGMENT}-" unchanged.
     */
    fun trackButton(button: String) {
        getGoogleTracker().sendEventHit(
            "AppSampleTelecom-{SEGMENT}-Pagar-Fatura-Codigo-Barras",
            "{SEGMENT}-Forma-De-Pagamento",
            "{SEGMENT}-$button",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }
}
