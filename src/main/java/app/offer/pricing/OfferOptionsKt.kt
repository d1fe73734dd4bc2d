/*
 * Offer helpers: one copies a link built from the options url and a product id to the clipboard
 * with a toast, one picks the purchase option from a config parameter, and one may clear a
 * product's price prefix. The last writes into the product it receives, so later reads of that
 * prefix see the change.
 */
package app.offer.pricing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.Options
import hub.home.offer.OfferStatus

fun Options?.copyOfferUrlToClipboard(product: HubOfferProduct?, context: Context) {
    // Skipped only when the url is null or empty
    if (!(this?.url.isNullOrEmpty() && this?.url.isNullOrBlank())) {
        // The product id is appended directly after the url text, with no separator added.
        val offerURL = "${this?.url}${product?.id}"
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("simple text", offerURL)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, this?.text, Toast.LENGTH_SHORT).show()
    }
}

fun ConfigParameter?.findPurchaseOption(): Options? {
    val purchaseConfig = this
    // A search happens only when the config value is exactly the string "false"; any other value,
    // or a null receiver, returns null.
    val purchaseParameter = purchaseConfig?.value == "false"

    return if (purchaseParameter) {
        val options = purchaseConfig?.options
        val hasPurchase = { option: Options ->
            option.key == "purchase" && option.value == false
        }
        options?.find(hasPurchase)
    } else {
        null
    }
}


fun HubOfferProduct?.resetAndGetPrefix(): String? {
    val product = this
    val freeTrialStatus = product?.price?.freeTrial != null
    val neverUsedStatus =
        product?.price?.freeTrial?.freeTrialStatus != OfferStatus.NEVER_USED.code

    // The prefix is cleared only when a free trial exists and its status is anything but
    // NEVER_USED; the returned prefix is read after that write.
    if (freeTrialStatus && neverUsedStatus) {
        product?.price?.prefix = ""
    }
    return this?.price?.prefix
}
