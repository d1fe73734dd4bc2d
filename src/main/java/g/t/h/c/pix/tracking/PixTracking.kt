/*
 * Sends Google tracker event hits for the PIX payment screen, reading the plan label and customer
 * type from CustomerSession on each call; unlike the barcode tracker, it has no screen-view
 * method.
 */
package g.t.h.c.pix.tracking

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class PixTracking(context: Context) : GoogleTrackerHolder(context) {

    fun trackCopyPix() {
        getGoogleTracker().sendEventHit(
            "AppSampleTelecom-{SEGMENT}-Pagar-Fatura-Pix",
            "{SEGMENT}-Forma-De-Pagamento",
            "{SEGMENT}-Copiar-Codigo-Pix",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    fun trackSendPix() {
        getGoogleTracker().sendEventHit(
            "AppSampleTelecom-{SEGMENT}-Pagar-Fatura-Pix",
            "{SEGMENT}-Forma-De-Pagamento",
            "{SEGMENT}-Enviar-Codigo-Pix",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The button text is appended after the literal "{SEGMENT}-" prefix, so "Copiar-Codigo-Pix"
     * matches trackCopyPix's label.
     */
    fun trackButton(button: String) {
        getGoogleTracker().sendEventHit(
            "AppSampleTelecom-{SEGMENT}-Pagar-Fatura-Pix",
            "{SEGMENT}-Forma-De-Pagamento",
            "{SEGMENT}-$button",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }
}
