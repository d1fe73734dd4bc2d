/*
 * Runs the automatic-debit submission: submitBillingProfile shows loading, then either reports
 * success at once when isDirectDebitEligible holds or sends one of two BillingProfileMigrator
 * update calls on an IO thread. Results return on the main thread. Success shows the returned
 * protocol and calls trackMigrationSuccess. Failure calls trackMigrationFailure, picks an alert
 * message and shows it. The remaining methods forward button, dismiss and retry events to the same
 * use case.
 */
package jallerio.presenter

import android.content.Context
import app.ui.helpers.CrashReporter
import app.mobile.main.R
import app.debit.profile.BillingProfileMigrator
import app.billing.view.AutomaticDebitView
import app.injection.BasePresenter
import app.injection.Presenter
import com.google.gson.Gson
import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.source.remote.api.exception.ResponseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class AutomaticDebitPresenter(
    val context: Context?,
    private val useCase: BillingProfileMigrator
) : BasePresenter(), Presenter {

    /**
     * Set only by setView, so setView must run before submitBillingProfile; its first read there
     * sits outside the try.
     */
    private lateinit var view: AutomaticDebitView

    fun setView(view: AutomaticDebitView) {
        this.view = view
    }

    fun submitBillingProfile(
        bank: Bank,
        billingProfile: BillingProfile,
        hasChangedBankAccountType: Boolean,
        accountNumber: String?,
        isOddfNumber: Boolean
    ) {
        view.showLoading()
        try {
            // Eligible profiles make no request: the view goes straight to success and no protocol
            // is shown.
            if (isDirectDebitEligible(billingProfile, hasChangedBankAccountType, isOddfNumber)) {
                view.showSuccess()
            } else {
                // The email variant needs both a changed account type and a non-null account
                // number; a changed type with a null number falls back to updateToAutomaticDebit.
                val call = if (hasChangedBankAccountType && accountNumber != null)
                    useCase.updateToAutomaticDebitWithEmail(bank, accountNumber)
                else useCase.updateToAutomaticDebit(bank)

                val disposable = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { billingProfilePut: ResponseBillingProfilePut ->
                            view.showProtocol(billingProfilePut.protocol)
                            onProfileUpdated(billingProfile)
                        }, { throwable: Throwable ->
                            var alertMessage = context?.getString(R.string.automatic_debit_alert_message_error)
                            // Records the failure through trackMigrationFailure before the message
                            // is chosen.
                            saveBillingProfile(billingProfile)
                            if (throwable is HttpException) {
                                val response = throwable.response()
                                if (response?.errorBody() != null) {
                                    val exception: ResponseException? = Gson().fromJson(
                                        response.errorBody()?.string(), ResponseException::class.java
                                    )
                                    // Only a 520 response whose body parses to internal code
                                    // -31001 or -31002 swaps in the payment-change message; every
                                    // other failure keeps the generic alert.
                                    if (response.code() == 520 && (exception?.internalCode == "-31001" || exception?.internalCode == "-31002")
                                    ) {
                                        alertMessage =
                                            context?.getString(R.string.payment_debit_change_error_msg)
                                    }
                                }
                            }
                            CrashReporter.recordException(throwable)
                            view.showError(alertMessage)
                        })
                // Registers the subscription with the inherited delegate when one exists.
                delegate?.add(disposable)
            }
        } catch (e: Exception) {
            // Synchronous failures land here, including a null from canChangeToOnlineBilling
            // reaching the non-null assertion, and show the generic alert.
            CrashReporter.recordException(e)
            view.showError(context?.getString(R.string.automatic_debit_alert_message_error))
        }
    }

    fun onButtonClicked(buttonLabel: String) = useCase.confirmAccountData(buttonLabel)

    fun onDismiss() = useCase.trackMinhasContasSuccess()

    fun saveBillingProfile(billingProfile: BillingProfile) =
        useCase.trackMigrationFailure(billingProfile)

    fun onRetry() = useCase.trackOnlineAccountSuccess()

    fun onProfileUpdated(billingProfile: BillingProfile) =
        useCase.trackMigrationSuccess(billingProfile)

    /**
     * True only when all four hold: not already online billing, account type unchanged, profile
     * eligible, not an Oddf number; an eligible profile with isOddfNumber true returns false and
     * goes to the network.
     */
    fun isDirectDebitEligible(
        contract: BillingProfile, hasChangedBankAccountType: Boolean, isOddfNumber: Boolean
    ): Boolean {
        val isAlreadyDirectDebit =
            contract.isOnlineBilling(contract.billingType.desc)
        val isEligible =
            (contract.canChangeAccountType()) && contract.canChangeToOnlineBilling()!!
        return !isAlreadyDirectDebit && !hasChangedBankAccountType && isEligible && !isOddfNumber
    }
}
