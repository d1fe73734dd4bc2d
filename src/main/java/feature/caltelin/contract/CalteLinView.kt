/*
 * View contract the invoice presenter drives: a loading flag, then error, empty, or invoices with
 * data.
 */
package feature.caltelin.contract

import app.ui.base3.PresenterProvider
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain

interface CalteLinView : PresenterProvider<CalteLinPresenter> {

    fun setLoading(isLoading: Boolean)
    fun showError()
    fun showInvoices()
    fun showEmpty()
    fun showInvoiceData(calteLinDomain: CalteLinDomain?)
}
