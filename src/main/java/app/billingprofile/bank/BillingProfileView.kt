/*
 * A view that provides a BillingProfilePresenter and adds no methods of its own.
 */
package app.billingprofile.bank

import app.ui.base3.PresenterProvider

interface BillingProfileView : PresenterProvider<BillingProfilePresenter>
