package hub.subscription.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.resources7.DrawableIds
import app.text.formatCurrency
import app.ui.helpers.loadByFormat
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.SubscribedFreeTrialEntity
import hub.home.offer.OfferStatus

/**
 * The hub's binding adapters, which the data-binding classes of the hub layouts call: prices with
 * their recurrence, subscription dates and free-trial texts, payment-method and offer images.
 */

@BindingAdapter("prefix", "value", "recurrence")
fun bindValueAndRecurrence(view: TextView, prefix: String?, value: Double?, recurrenceDescription: String?) {
    val price = value?.formatCurrency() ?: return
    val text = StringBuilder()
    if (!prefix.isNullOrBlank()) text.append(prefix).append(' ')
    text.append(price)
    if (!recurrenceDescription.isNullOrBlank()) text.append('/').append(recurrenceDescription)
    view.text = text
}

@BindingAdapter("recurrencePrice")
fun bindRecurrencePrice(view: TextView, product: SubscribedProductDomain?) {
    view.text = product?.recurrence?.price?.formatCurrency().orEmpty()
}

@BindingAdapter("recurrencePriceAndDescription")
fun bindRecurrencePriceAndDescription(view: TextView, product: SubscribedProductDomain?) {
    val recurrence = product?.recurrence
    bindValueAndRecurrence(view, null, recurrence?.price, recurrence?.description)
}

@BindingAdapter("priceLabel")
fun bindPriceLabel(view: TextView, product: SubscribedProductDomain?) {
    view.text = product?.recurrence?.description.orEmpty()
}

@BindingAdapter("activationDate")
fun bindActivationDate(view: TextView, product: SubscribedProductDomain?) {
    view.text = product?.activationDate.orEmpty()
}

@BindingAdapter("subscriptionType")
fun bindSubscriptionType(view: TextView, product: SubscribedProductDomain?) {
    view.text = product?.subscriptionType ?: product?.recurrence?.description.orEmpty()
}

/** A product hired on its own (not a plan's bonus) shows its description. */
@BindingAdapter("vasAvulsoText")
fun bindVasAvulsoText(view: TextView, product: SubscribedProductDomain?) {
    val text = if (product?.bonusType == null) product?.description else null
    view.text = text.orEmpty()
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** A product that can't be managed here shows its retention message. */
@BindingAdapter("segmentNotEligibleText")
fun bindSegmentNotEligibleText(view: TextView, product: SubscribedProductDomain?) {
    val text = if (product?.showManageButton == false) product.retentionMessage else null
    view.text = text.orEmpty()
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

private fun SubscribedFreeTrialEntity?.inTrial(): Boolean =
    this?.active == true && freeTrialStatus == OfferStatus.ACTIVE.code

@BindingAdapter("freeUntilDate")
fun bindFreeUntilDate(view: TextView, freeTrial: SubscribedFreeTrialEntity?) {
    view.text = if (freeTrial.inTrial()) freeTrial?.expirationDate.orEmpty() else ""
    view.visibility = if (freeTrial.inTrial()) View.VISIBLE else View.GONE
}

@BindingAdapter("freeTrialVisibility")
fun bindFreeTrialVisibility(view: View, freeTrial: SubscribedFreeTrialEntity?) {
    view.visibility = if (freeTrial.inTrial()) View.VISIBLE else View.GONE
}

@BindingAdapter("vasAvulsoOfferMessage")
fun bindVasAvulsoOfferMessage(view: TextView, freeTrial: SubscribedFreeTrialEntity?) {
    val message = freeTrial?.eligibilityMessage ?: freeTrial?.productDescription
    view.text = message.orEmpty()
    view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** A trial whose cancellation is scheduled is shown as such; otherwise the item can be managed. */
@BindingAdapter("signActionLabel")
fun bindSignActionLabel(view: TextView, freeTrial: SubscribedFreeTrialEntity?) {
    view.text = if (freeTrial?.scheduledCancellation == true) "Cancelamento agendado" else "Gerenciar"
}

@BindingAdapter("paymentMethodIcon")
fun bindPaymentMethodIcon(view: TextView, description: String?) {
    view.text = description.orEmpty()
    view.setCompoundDrawablesWithIntrinsicBounds(paymentIcon(description, false), 0, 0, 0)
}

@BindingAdapter("paymentMethodIconWhite")
fun bindPaymentMethodIconWhite(view: TextView, description: String?) {
    view.text = description.orEmpty()
    view.setCompoundDrawablesWithIntrinsicBounds(paymentIcon(description, true), 0, 0, 0)
}

private fun paymentIcon(description: String?, white: Boolean): Int {
    val name = description.orEmpty().lowercase()
    return when {
        "cart" in name || "card" in name -> if (white) DrawableIds.ic_credit_card else DrawableIds.ic_credit_card_gray
        else -> if (white) DrawableIds.ic_invoice_white else DrawableIds.ic_invoice
    }
}

/** In-app purchase is offered when the parameter's value is "true". */
@BindingAdapter("inAppPurchaseVisibility")
fun setInAppPurchaseVisibility(view: View, parameter: ConfigParameter?) {
    view.visibility = if (parameter?.value == "true") View.VISIBLE else View.GONE
}

@BindingAdapter("imageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    view.loadByFormat(url)
}

/** The icon of a payment method, by its id (that of OfferPurchaseState). */
@BindingAdapter("imageById")
fun loadImageById(view: ImageView, id: String?) {
    view.setImageResource(app.mobile.hub.payment.type.OfferPurchaseState.fromId(id.orEmpty()).drawableId())
}
