package app.payment

import android.content.Context
import android.content.Intent
import com.valrobex.feature.evbemex.ui.activity.BarcodePixActivity
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

/**
 * Opens the payment of a bill: the bar-code / PIX screen for an invoice ("barcode" or "pix"), or
 * an intent that a caller built (the Flutter PIX route).
 */
object PaymentNavigator {

    /** [fromInvoice] is what the callers pass (true from the invoice cards); the screen reads only the item and type. */
    @JvmStatic
    fun openPayment(context: Context?, item: PaymentItemsItemDomain?, fromInvoice: Boolean, type: String) {
        context ?: return
        val intent = Intent(context, BarcodePixActivity::class.java)
            .putExtra("TYPE_PAYMENT", type)
            .putExtra("PAYMENT_ITEM", item)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startIntent(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}
