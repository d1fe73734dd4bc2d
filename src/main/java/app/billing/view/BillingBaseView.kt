/*
 * Marker view type that adds nothing to PresenterView.
 */
package app.billing.view

import app.injection.PresenterView

interface BillingBaseView : PresenterView
