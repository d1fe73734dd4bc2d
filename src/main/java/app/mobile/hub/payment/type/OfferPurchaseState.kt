package app.mobile.hub.payment.type

import app.resources7.DrawableIds
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum

/**
 * How a hub offer was paid, by the id of its payment method: what the purchase-success screen
 * names and the icon it shows. An id that names none of them is taken as the recharge balance.
 */
enum class OfferPurchaseState(val id: String, val description: String) {
    RECHARGE_BALANCE(PaymentFormEnum.RECHARGE_BALANCE.id, "Saldo de recarga"),
    INVOICE(PaymentFormEnum.FATURA.id, "Fatura"),
    CREDIT_CARD(PaymentFormEnum.CREDIT_CARD.id, "Cartão de crédito");

    fun drawableId(): Int = when (this) {
        CREDIT_CARD -> DrawableIds.ic_credit_card
        INVOICE -> DrawableIds.ic_invoice
        RECHARGE_BALANCE -> DrawableIds.ic_barcode
    }

    companion object {
        @JvmStatic
        fun fromId(id: String?): OfferPurchaseState = values().firstOrNull { it.id == id } ?: RECHARGE_BALANCE
    }
}
