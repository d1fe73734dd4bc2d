package app.ixrevex.view

import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.domain.PackageDomain

interface OfferView {

    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showTitle(title: String)
    /**
     * The footer flag is nullable, so implementations must handle null.
     */
    fun showFooter(showFooter: Boolean?)
    fun showOfferList(packagesDomain: List<PackageDomain>?, body: OfferResponse)
    fun showEmpty()
    fun showEmptyState()
}
