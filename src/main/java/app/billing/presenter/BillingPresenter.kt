/*
 * Verifies an email through the communication message service and sends the billing profile update
 * only when that verification returns an accepted status, reporting the outcome to the attached
 * BillingView. Both network calls run on the IO scheduler and deliver on the Android main thread,
 * so every view callback happens on the UI thread. attachView must be called before
 * verifyAndUpdate, because the callbacks read the lateinit view and would throw if it were still
 * unset.
 */
package app.billing.presenter

import app.billing.BillingView
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BillingPresenter(private val billingProfileService: BillingProfileService,
                       private val communicationMessageService: CommunicationMessageService) : BasePresenter(), Presenter {

    lateinit var view: BillingView

    fun attachView(view: BillingView) {
        this.view = view
    }

    /**
     * Any outcome other than a successful update ends in showVerifyFailed. A rejected status does
     * so without recording anything, while an error from either call is also passed to
     * CrashReporter.
     */
    fun verifyAndUpdate(email: String, billingProfilePut: BillingProfilePut) {

        val requestDisposable = communicationMessageService.responseGetVerify("email", email, "APPEXAMPLE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    // The billing profile is only updated for verification status "1" or "3"
                    if (message.status.id.toString() == "1" || message.status.id.toString() == "3") {
                        billingProfileService.updateBillingProfile(billingProfilePut)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ res ->
                                    view.showUpdateSuccess(res)
                                },

                                        { throwable ->
                                            view.showVerifyFailed()
                                            CrashReporter.recordException(throwable)
                                        })
                    } else {
                        view.showVerifyFailed()
                    }
                },

                        { throwable ->
                            view.showVerifyFailed()
                            CrashReporter.recordException(throwable)
                        })
        // Registers the verification subscription with the delegate; the safe call skips this when
        // delegate is null.
        delegate?.add(requestDisposable)
    }
}
