/*
 * Contract the change-plan presenter reports to: loading toggles, offer lists, activation
 * protocol, auth token and several distinct error states.
 */
package app.changeplan

import app.injection.PresenterView
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem

interface ChangePlanView : PresenterView {

    fun showError(error: Throwable)

    fun showRequestError()

    fun showProtocol(protocol: String)

    fun showOffers(offerQualificationItems: List<ProductOfferQualificationItem>)

    fun showActivationError()

    fun showOffersError()

    fun showNoOffers()

    fun showAuthToken(accessToken: String)

    fun showLoading()

    fun hideLoading()
}
