package app.loyalty.view

import app.ui.base3.Presenter

/**
 * Loyalty screen view; adds an empty-list state to the base presenter.
 */
interface LoyaltyView : Presenter {
    fun showEmptyState()
}
