/*
 * Saves billing-profile changes through BillingProfileService and reads eligibility text from a
 * billing profile. updateBillingProfile reports to the view set by attachView, which must be
 * called first. Each eligibility getter stops at the first entry whose event code matches and
 * returns "" when no entry matches.
 */
package app.billing.presenter.impl

import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService

import app.billing.presenter2.BillingProfileView
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BillingProfilePresenter(private val billingProfileService: BillingProfileService) : BasePresenter(), Presenter
{
    lateinit var view : BillingProfileView

    // Eligibility event codes as returned by the billing profile service
    private val eligibilityEventId = "2"
    private val simEligibilityEventId = "3"
    private val secondaryEventId = "4"
    private val tertiaryEventId = "3"

    fun attachView(view : BillingProfileView) {
        this.view = view
    }

    fun updateBillingProfile(billingProfilePut : BillingProfilePut) {
        // The request runs on the io scheduler and its result arrives on the main thread; the
        // subscription is added to delegate only when delegate is non-null.
        val disposable = billingProfileService.updateBillingProfile(billingProfilePut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onBillingProfileUpdated(it)
                }, {
                    view.showError(it)
                    CrashReporter.recordException(it)
                })
        delegate?.add(disposable)
    }

    // Looks up the event "3" entry: it returns "SIM" when that entry's flag is "SIM", otherwise
    // its desc, and "" when no entry has that event.
    private fun getSimEligibilityFlag(billingProfile: BillingProfile) : String {
        for(eligibility in billingProfile.dataBillingProfile.eligibility) {
            if(eligibility.event != null && eligibility.event == simEligibilityEventId) {
                return if(eligibility.flag == "SIM") {
                    eligibility.flag
                } else {
                    eligibility.desc
                }
            }
        }

        return ""
    }

    // Example: an event "2" entry flagged "SIM" returns "SIM" when isExibeArraste is false, but
    // when it is true the answer comes from the event "3" entry; a flag other than "SIM" returns
    // the event "2" desc either way.
    fun getEligibilityText(billingProfile: BillingProfile, isExibeArraste: Boolean) : String {
        for(eligibility in billingProfile.dataBillingProfile.eligibility) {
            if(eligibility.event != null && eligibility.event == eligibilityEventId) {
                return if(eligibility.flag == "SIM") {
                    if(isExibeArraste) {
                        getSimEligibilityFlag(billingProfile)
                    } else {
                        eligibility.flag
                    }
                } else {
                    eligibility.desc
                }
            }
        }
        return ""
    }


    // Gives the same result as getEligibilityText with isExibeArraste false.
    fun getEligibilityLabel(billingProfile: BillingProfile) : String {
        for(eligibility in billingProfile.dataBillingProfile.eligibility) {
            if(eligibility.event != null && eligibility.event == eligibilityEventId) {
                return if(eligibility.flag == "SIM") {
                    "SIM"
                } else {
                    eligibility.desc
                }
            }
        }

        return ""
    }
}
