/*
 * Declares the loyalty presenter operations: loading, showing DiscountItem lists and errors, typed
 * on LoyaltyView through PresenterProvider.
 */
package app.loyalty.view

import app.modules.feature.loyalty.info.model.DiscountItem
import app.ui.base3.PresenterProvider

interface LoyaltyPresenter : PresenterProvider<LoyaltyView> {
    fun showLoading()
    fun showLoyalties(loyalties: ArrayList<DiscountItem>)
    fun hideLoading()
    fun showError()
}
