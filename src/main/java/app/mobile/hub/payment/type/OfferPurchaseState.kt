package app.mobile.hub.payment.type

import app.resources7.DrawableIds

/**
 * How a hub offer was paid, by the id of its payment method: what the purchase-success screen
 * names and the icon it shows. An id that names none of them is taken as the recharge balance.
 */
enum class OfferPurchaseState(val id: String, val description: String) {
    RECHARGE_BALANCE("1", "Saldo de recarga"),
    INVOICE("2", "Fatura"),
    CREDIT_CARD("3", "Cartão de crédito");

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
