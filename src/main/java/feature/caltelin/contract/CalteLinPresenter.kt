/*
 * Presenter contract for loading invoices and tracking invoice actions.
 */
package feature.caltelin.contract

import app.ui.base3.Presenter

interface CalteLinPresenter : Presenter {
    fun loadInvoices()
    fun trackInvoiceAction(id: String?, label: String?, action: String?)
}
