/*
 * Screen contract for offers: show or hide offers for an optional service card, toggle loading,
 * refresh, and show errors.
 */
package app.offers

import app.presenter2.BucketPresenter
import app.ui.base3.PresenterProvider
import g.t.i.unlimited.model.ServiceCard

interface OffersView : PresenterProvider<BucketPresenter> {

    fun showOffers(card: ServiceCard?)
    fun hideOffers(card: ServiceCard?)
    fun setLoading(loading: Boolean)
    fun refresh()
    fun showError(card: ServiceCard?)

}
