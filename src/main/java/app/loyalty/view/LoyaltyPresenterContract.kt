package app.loyalty.view

/**
 * The loyalty presenter's one job: load the line's loyalty discounts into its view (written from
 * its implementation, app.presenter2.LoyaltyPresenter).
 */
interface LoyaltyPresenterContract {
    fun loadDiscounts()
}
