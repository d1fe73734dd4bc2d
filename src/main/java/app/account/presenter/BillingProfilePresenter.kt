/*
 * Sends billing profile updates to the remote service off the main thread and reports the outcome
 * to the attached view; it also picks a display description from a profile's eligibility entries.
 * attachView must run before updateBillingProfile, because both result callbacks read the lateinit
 * view, which throws if unset. The subscription is handed to the base class delegate when one
 * exists.
 */
package app.account.presenter

import app.account.view.BillingProfileView
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofile.Eligibility
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BillingProfilePresenter(private val billingProfileService: BillingProfileService): BasePresenter(), Presenter {
    lateinit var view: BillingProfileView
    /**
     * Event value that getEligibilityDescription compares against each eligibility entry.
     */
    private val eventCode = "2"

    fun attachView(view: BillingProfileView) {
        this.view = view
    }

    /**
     * The request runs on the IO scheduler and results arrive on the main thread; a failure
     * notifies the view and is recorded, not rethrown.
     */
    fun updateBillingProfile(billingProfilePut: BillingProfilePut) {
        val putBillingProfile = billingProfileService.updateBillingProfile(billingProfilePut)
                .subscribeOn(Schedulers.io()) //computation() is recommended for cpu-intensive operations
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->
                    view.onBillingProfileUpdated(response)
        }) { throwable ->
            view.onBillingProfileUpdateFailed()
            CrashReporter.recordException(throwable)
        }

        delegate?.add(putBillingProfile)
    }

    /**
     * Returns the first matching entry's description, or "SIM" when that entry's flag is SIM. For
     * example, entries with events null, "1" and "2" (desc "Gold") give "Gold". With no match or
     * an empty list, the initial value is returned unchanged.
     */
    fun getEligibilityDescription(billingProfile: BillingProfile): String{
        var desc : String = ""
        for (_each : Eligibility in billingProfile.dataBillingProfile.eligibility){
            // Null events are skipped, and the break keeps the earliest match, so later entries
            // with the same event are ignored.
            if(_each.event != null && _each.event.equals(eventCode)){
                if(_each.flag == "SIM"){
                    desc = "SIM"
                }else{
                    desc = _each.desc
                }
                break
            }
        }
        return desc
    }

}
