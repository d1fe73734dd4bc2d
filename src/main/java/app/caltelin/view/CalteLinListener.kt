/*
 * Callbacks invoked from the action buttons of a bill row in the adapter, carrying the bill
 * itself, its id and status, its billet link, or the stimulus offer.
 */
package app.caltelin.view

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain

interface CalteLinListener {
    fun onPixRequested(item: PaymentItemsItemDomain?)

    fun onDetailsRequested(item: PaymentItemsItemDomain?)

    fun onPaymentRequested(id: String?, status: String?)

    fun onBarcodeRequested(linkBB: String?)

    fun onStimulusRequested(it: PaymentItemsItemDomain?, stimulusResponse: PelbeZaResponse)
}
