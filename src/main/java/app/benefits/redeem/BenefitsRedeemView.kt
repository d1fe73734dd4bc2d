/*
 * Callbacks the benefits-redeem presenter uses to update its screen.
 */
package app.benefits.redeem

import app.injection.PresenterView

interface BenefitsRedeemView : PresenterView {

    fun showSeeMore()
    fun showTitleAndUrl(title: String, url: String)

}
