/*
 * Declares what the loyalty screen view shows: empty state, loading, a DiscountItem list, or an
 * error.
 */
package app.loyalty.view

import app.modules.feature.loyalty.info.model.DiscountItem
import app.ui.base3.Presenter

interface LoyaltyView : Presenter {
    fun showEmptyState()
    fun showLoading()
    fun showLoyalties(loyalties: ArrayList<DiscountItem>)
    fun showError()
}
