/*
 * Drives a billing screen's bank-debit and email-check flows. attachView must run first, because
 * verifyEmail, updateBankProfile and saveBank use the lateinit view and would throw without it.
 * Remote calls subscribe on the io scheduler and report on the main thread through BillingView.
 * Each subscription is added to delegate when delegate is not null. The remaining methods forward
 * straight to BillingProfileUpdater.
 */
package jallerio.presenter

import android.content.Context
import app.billing.view.BillingView
import app.debit.profile.BillingProfileUpdater
import app.debit.profile.EmailVerificationRepository
import app.injection.BasePresenter
import app.injection.Presenter
import app.resources2.StringResourceIds
import app.ui.helpers.CrashReporter
import com.google.gson.Gson
import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage
import com.lanlevio.module.data.source.remote.api.exception.ResponseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class AutomaticDebitPresenter2(
    val context: Context?,
    private val useCase: BillingProfileUpdater,
    private val verifyEmailUseCase: EmailVerificationRepository
) : BasePresenter(), Presenter {
    private lateinit var view: BillingView

    /**
     * Forwards the profile to reportChangeFailure and starts no request of its own.
     */
    fun saveBillingProfile(billingProfile: BillingProfile) {
        useCase.reportChangeFailure(billingProfile)
    }

    fun verifyEmail(email: String) {
        verifyEmailUseCase.fetchEmailVerification(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ communicationMessage: CommunicationMessage ->
                if (communicationMessage.status.id.toString() != "1" && communicationMessage.status.id.toString() != "3") {
                    view.onDismissed()
                } else {
                    view.hideDialog()
                }
            }) { throwable: Throwable? ->
                view.onDismissed()
                CrashReporter.recordException(throwable)
            }.let { delegate?.add(it) }

    }

    /**
     * Hands the message to logError; nothing is shown on the view.
     */
    fun showMessage(message: String) {
        useCase.logError(message)
    }

    fun attachView(view: BillingView) {
        this.view = view
    }

    /**
     * Calls trackDeclineChange only; it does not clear subscriptions or the view.
     */
    fun release() {
        useCase.trackDeclineChange()
    }

    /**
     * Same flow as saveBank, but it also sends the email and passes true rather than false to
     * showResult.
     */
    fun updateBankProfile(bank: Bank, email: String) {
        view.showLoading()
        try {
            useCase.requestDebitProfileWithEmail(
                bank, email
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    view.showResult(true, it.protocol)
                }, {
                    // The generic text is the fallback; it is replaced only for an HttpException
                    // whose error body parses to a ResponseException.
                    var errorText = context?.getString(StringResourceIds.automatic_debit_alert_message_error)
                    if (it is HttpException) {
                        val restError = it.response()
                        val responseException: ResponseException?
                        if (restError?.errorBody() != null) {
                            responseException = Gson().fromJson<ResponseException>(
                                restError.errorBody()?.string(),
                                ResponseException::class.java
                            )
                            // Example: status 520 with internalCode -31002 switches to the payment
                            // change message, while 520 with any other code, or another status
                            // with -31001, keeps the generic text.
                            if (restError.code() == 520 && (responseException?.internalCode == "-31001" || responseException?.internalCode == "-31002")) {
                                errorText = context?.getString(StringResourceIds.payment_debit_change_error_msg)
                            }
                        }
                    }
                    view.showError(errorText)
                }).also {
                    delegate?.add(it)
                }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            view.showError(
                context?.getString(StringResourceIds.automatic_debit_alert_message_error)
            )
        }
    }

    /**
     * Requests a debit profile for the bank alone and passes false to showResult; errors get the
     * same handling as in updateBankProfile.
     */
    fun saveBank(bank: Bank) {
        view.showLoading()
        try {
            useCase.requestDebitProfile(
                bank).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showResult(false, it.protocol)
                }, {
                    var errorText = context?.getString(StringResourceIds.automatic_debit_alert_message_error)
                    if (it is HttpException) {
                        val restError = it.response()
                        val responseException: ResponseException?
                        if (restError?.errorBody() != null) {
                            responseException = Gson().fromJson<ResponseException>(
                                restError.errorBody()?.string(),
                                ResponseException::class.java
                            )
                            // Same 520 and internal-code rule as updateBankProfile.
                            if (restError.code() == 520 && (responseException?.internalCode == "-31001" || responseException?.internalCode == "-31002")) {
                                errorText = context?.getString(StringResourceIds.payment_debit_change_error_msg)
                            }
                        }
                    }
                    view.showError(errorText)
                }).also {
                    delegate?.add(it)
                }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            view.showError(
                context?.getString(StringResourceIds.automatic_debit_alert_message_error)
            )
        }
    }
}
