/*
 * Callbacks a presenter uses to show an offer qualification result, an error, or loading state.
 */
package app.offers.eligibility

import com.lanlevio.module.data.model.changeplan.OfferQualification

import app.injection.PresenterView

interface OfferQualificationView : PresenterView {
    fun showQualification(offerQualification: OfferQualification)
    fun showError()
    fun showLoading()
    fun hideLoading()
}
