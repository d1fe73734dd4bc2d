/*
 * Drives the automatic debit change screen: it shows loading on its DebitView, runs bank-change
 * requests on the IO scheduler and returns protocols or error messages on the main thread.
 * selectBank updates the bank directly. confirmBank first checks the email with a message lookup
 * and only then updates the bank and email together. confirmBank stores the pending bank and email
 * in fields that updateBankProfile reads, so it must run first. Subscriptions are added to the
 * inherited disposables collection.
 */
package app.billing.profile.presenter

import android.content.Context
import app.billing.debit.DigitalAccountBillingChange
import app.billingprofile.bank.DebitPresenter
import app.billingprofile.bank.DebitView
import app.communication.business.CommunicationBusiness
import app.ui.base3.BasePresenter
import app.ui.helpers.CrashReporter
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank
import com.google.gson.Gson
import com.lanlevio.module.data.source.remote.api.exception.ResponseException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Presenter responsible for interacting with the UI of the Automatic Debit alteration screen
 */
class AutomaticDebitPresenter2 @JvmOverloads constructor(val context: Context?,
                                                        val view: DebitView) : BasePresenter(), DebitPresenter {

    private val repository = DigitalAccountBillingChange(context)
    private val messageRepository = CommunicationBusiness(context)
    /**
     * Set by confirmBank and read by updateBankProfile; both stay null until the first confirmBank
     * call.
     */
    private var bank: Bank? = null
    private var email: String? = null

    override fun loadDebit(billingProfile: BillingProfileDTO) {
        repository.trackBillingChange(billingProfile)
    }

    /**
     * Changes the debit bank and shows the returned protocol, or an error message on failure
     * @param bank new debit bank
     */
    override fun selectBank(bank: Bank) {
        view.showLoading()

        // Catches exceptions thrown while building or subscribing the chain, which the onError
        // handler never receives, and records them before showing the generic error.
        try {
            disposables.add(repository.updateBankDebit(bank)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.showResult(false, it.protocol)
                    }, {
                        // Starts from the generic alert text. Only an HTTP 520 whose error body
                        // parses with internalCode -31001 or -31002 switches to the payment change
                        // message. A 520 with any other code, an unreadable body or a non-HTTP
                        // error keeps the generic text.
                        var message: String? = context?.getString(R.string.automatic_debit_alert_message_error)
                        if(it is HttpException){
                            val response = it.response()

                            if(response?.errorBody() != null){
                                // Any parse failure yields null instead of throwing, which leaves
                                // the generic message in place.
                                val errorMessage: ResponseException? = try { Gson().fromJson(response.errorBody()?.string(), ResponseException::class.java) } catch (e: Exception) { null }

                                if(response.code() == 520 && (errorMessage?.internalCode == "-31001" || errorMessage?.internalCode == "-31002")){
                                    message = context?.getString(R.string.payment_debit_change_error_msg)
                                }
                            }
                        }

                        view.showError(message)
                    }))
        } catch (exception: Exception) {
            CrashReporter.recordException(exception)
            view.showError(context?.getString(R.string.automatic_debit_alert_message_error))
        }
    }

    override fun confirmBank(bank: Bank, email: String){
        view.showLoading()
        this.bank = bank
        this.email = email

        disposables.add(messageRepository.loadMessage(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the second component, the status, is used. An id whose string form is 1
                    // or 3 continues to the update, and a null or any other id shows the generic
                    // error.
                    val (_, status) = it

                    if (status.id != null){
                        if (status.id.toString() != "1" && status.id.toString() != "3"){
                            showErrorMessage()
                        } else {
                            updateBankProfile()
                        }
                    } else {
                        showErrorMessage()
                    }
                }, {
                    // Any failure of the message lookup, whatever its type, shows the generic
                    // error with no code check.
                    showErrorMessage()
                }))
    }

    private fun showErrorMessage(){
        view.showError(context?.getString(R.string.automatic_debit_alert_message_error))
    }

    private fun updateBankProfile(){
        // Copies the mutable fields into locals so the null check can smart-cast them. If either
        // is null, no request is sent.
        val bank = bank
        val email = email
        if (bank != null && email != null) {
            try {
                disposables.add(repository.updateBankDebitWithEmail(bank, email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Passes true, which marks this result as coming from the email path,
                            // unlike the false passed by selectBank.
                            view.showResult(true, it.protocol)
                        }, {
                            // Uses the same error mapping as selectBank: a 520 with -31001 or
                            // -31002 gives the payment change message, and anything else gives the
                            // generic one.
                            var message: String? = context?.getString(R.string.automatic_debit_alert_message_error)
                            if(it is HttpException){
                                val response = it.response()

                                if(response?.errorBody() != null){
                                    val errorMessage: ResponseException? = try { Gson().fromJson(response.errorBody()?.string(), ResponseException::class.java) } catch (e: Exception) { null }

                                    if(response.code() == 520 && (errorMessage?.internalCode == "-31001" || errorMessage?.internalCode == "-31002")){
                                        message = context?.getString(R.string.payment_debit_change_error_msg)
                                    }
                                }
                            }

                            view.showError(message)
                        }))
            } catch (exception: Exception) {
                CrashReporter.recordException(exception)
                view.showError(context?.getString(R.string.automatic_debit_alert_message_error))
            }
        }
    }

    override fun reportError(message: String){
        repository.logDaccError(message)
    }

    override fun confirmDebit(){
        repository.trackOnlineDeclined()
    }
}
