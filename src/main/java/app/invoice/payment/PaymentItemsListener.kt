/*
 * Callbacks for payment items: a tap, a detail request, a checked-state change and a loaded
 * PelbeZa response for an item. RetryListener separately reports a retry request.
 */
package app.invoice.payment

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

interface PaymentItemsListener {

    fun onPaymentItemClick(item: PaymentItemsItemDomain)

    fun onPaymentItemDetail(item: PaymentItemsItemDomain)

    fun onPaymentItemToggled(item: PaymentItemsItemDomain, checked: Boolean)

    fun onPelbeZaLoaded(item: PaymentItemsItemDomain, response: PelbeZaResponse)

    interface RetryListener {

        fun onRetry()
    }
}
