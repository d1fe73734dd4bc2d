/*
 * Links each payment form id string to an icon resource and a display text. getPaymentMethodById
 * scans the entries in declaration order and returns the first match, or UNKNOWN when nothing
 * matches. getDescriptionForTagPayment maps each entry to a shorter label, with both recharge
 * forms sharing one.
 */
package com.valrobex.data.entity.ixrevex.enumerator

import br.com.timbrasil.valrobex.R

/**
 * description is a var, so changing it changes that entry for every caller.
 */
enum class PaymentFormEnum(val id: String, val drawable: Int, var description: String) {
    RECHARGE(
        id = "1",
        drawable = R.drawable.ic_recharge_gray,
        description = "Fazer recarga"
    ),
    RECHARGE_BALANCE(
        id = "64d500c6-9f90-47a6-ade4-de1cbdccc558",
        drawable = R.drawable.ic_recharge_balance_gray,
        description = "Usar saldo de recarga"
    ),
    CREDIT_CARD(
        id = "53968757-127f-4529-8c26-44ff82578470",
        drawable = R.drawable.ic_credit_card_gray,
        description = "Cartao de credito"
    ),
    BOLETO(id = "e0bf67e4-3c89-43bb-955c-72c9f45a707c", drawable = R.drawable.ic_boleto_gray, description = "Boleto"),
    FATURA(id = "dc2ee64e-4c4a-447d-a721-3bf21aa3638b", drawable = R.drawable.ic_fatura_gray, description = "Pagar na fatura"),
    GRATUIDADE(id = "53968757-127f-4529-8c26-44ff82578470", drawable = R.drawable.ic_free_gift_gray, description = "Gratuidade"),
    /**
     * A drawable of 0 is never a valid Android resource id.
     */
    UNKNOWN(id = "101", drawable = 0, description = "Desconhecido");

    companion object {
        fun getPaymentMethodById(id: String): PaymentFormEnum {
            for (e in values()) {
                if (e.id == id) return e
            }
            // An unmatched id gives UNKNOWN rather than null or an exception.
            return UNKNOWN
        }

        fun getDescriptionForTagPayment(paymentSelect: PaymentFormEnum): String {
            return when (paymentSelect) {
                PaymentFormEnum.RECHARGE_BALANCE, PaymentFormEnum.RECHARGE -> "Recarga"
                PaymentFormEnum.CREDIT_CARD -> "Cartao de Credito"
                PaymentFormEnum.FATURA -> "Fatura"
                // These two reuse the mutable description, so changing it also changes this label.
                PaymentFormEnum.GRATUIDADE -> GRATUIDADE.description
                PaymentFormEnum.BOLETO -> BOLETO.description
                else -> UNKNOWN.description
            }
        }
    }
}
