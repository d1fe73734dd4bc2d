/*
 * Declares the screen callbacks for changing plans. They cover loading and progress indicators,
 * messages and retry, eligible offer lists, offer qualification data with a request count, master
 * benefits and the regulation link, and success or empty states.
 */
package app.changeplan.view

import app.injection.PresenterView
import com.lanlevio.module.data.model.changeplan.OfferQualification

interface ChangePlanView:PresenterView{
    fun showLoading()
    fun showRetry()
    fun showMessage(message: String)
    fun hideLoading()
    fun showSuccess()
    fun hideProgress()
    fun showPlanSelection()
    fun showEligibleOffers(qualifications: ArrayList<String>)
    fun hideMasterBenefits()
    fun hideRegulationLink()
    fun showOfferQualification(data: OfferQualification, requestCount: Int)
    fun showMigrationSuccess()
    fun showEmptyState()
    fun showMasterBenefits()
    fun showOfferOptions(offersStatus: ArrayList<String>)
    fun showOfferOptionsForPlan(eligibleOffersStatus: ArrayList<String>, requestedPlan: String)
}
