package com.lanlevio.module.data.model.myaccount

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

/**
 * The answer of v2/invoices/history (InvoiceHistoryEndPoint): its status (null while none has come) and the
 * line's last invoices, as the older home list's last-bills card (LastAccountViewHolder) reads them.
 */
class LastInvoices(
    val response: String? = null,
    val invoices: List<PaymentItemsItemDomain> = emptyList()
) {
    /** The bar code of the invoice at the position. */
    fun getBarCode(position: Int): String? = invoices[position].barCode
}
