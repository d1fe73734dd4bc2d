/*
 * Drives the automatic bank debit screen: saveBank shows loading, decides whether a debit change
 * must be requested, and then either reports success at once or calls the BankDebitBilling
 * repository on the io scheduler. The result comes back on the main thread, where the protocol is
 * shown and success is tracked, or an error message is chosen from the HTTP failure. The other
 * BankPresenter methods only forward to the repository's tracking and logging calls. The Context
 * given at construction is shared by the repository and by the error-string lookups.
 */
package app.billing.profile.presenter

import android.content.Context
import app.billingprofile.bank.BankPresenter
import app.billingprofile.bank.BankView
import app.billing.debit.BankDebitBilling
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.ui.helpers.CrashReporter
import app.ui.base3.BasePresenter
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank
import com.accenture.meutim.model.billingprofile.contract.BankList
import com.google.gson.Gson
import com.lanlevio.module.data.source.remote.api.exception.ResponseException
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AutomaticDebitPresenter(private val context: Context, private val view: BankView) : BasePresenter(), BankPresenter {

    private val repository: BankDebitBilling = BankDebitBilling(context)
    private val helper: Lazy<RemoteConfigRepository> = lazy { RemoteConfigRepositoryImpl() }

    override fun saveBank(bank: Bank, bankList: BankList, billingProfile: BillingProfileDTO, isDebit: Boolean, protocolNumber: String?) {
        view.showLoading()
        try {
            if (!shouldRequestDebitChange(billingProfile, isDebit)) {
                // With isDebit set and a protocol number present, the email variant gets that
                // number; otherwise, including isDebit with a null number, the bank list variant
                // is used.
                val disposable = (if (isDebit && protocolNumber != null) repository.updateBankDebitWithEmail(bank, protocolNumber) else repository.updateBankDebit(bank, bankList))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ put ->
                            view.showProtocol(put.protocol)
                            repository.trackDebitChangeSuccess(billingProfile)
                        }, { throwable ->
                            var message = context?.getString(R.string.automatic_debit_alert_message_error)
                            if (throwable is HttpException) {
                                throwable.response()?.let { response ->
                                    if (response.errorBody() != null) {
                                        val responseException = try {
                                            Gson().fromJson(response.errorBody()?.string(), ResponseException::class.java)
                                        } catch (e: Exception) {
                                            null
                                        }
                                        when (response.code()) {
                                            520 ->
                                                if (responseException?.internalCode == "-31001" || responseException?.internalCode == "-31002") {
                                                    message = context?.getString(R.string.payment_debit_change_error_msg)
                                                }
                                        }
                                    }
                                }
                            }
                            view.showError(message)
                        })

                disposables.add(disposable)
            } else {
                view.showSuccess()
            }
        } catch (exception: Exception) {
            CrashReporter.recordException(exception)
            view.showError(context?.getString(R.string.automatic_debit_alert_message_error))
        }
    }

    /**
     * Only records a digital-and-debit change failure; nothing is saved here.
     */
    override fun saveProfile(billingProfile: BillingProfileDTO) {
        repository.trackDigitalAndDebitChangeFailure(billingProfile)
    }

    override fun reportError(message: String) {
        repository.logDaccError(message)
    }

    /**
     * Only records a debit change failure; no profile is updated here.
     */
    override fun updateProfile(billingProfile: BillingProfileDTO) {
        repository.trackDebitChangeFailure(billingProfile)
    }

    // True when no change request is sent and success is shown directly
    private fun shouldRequestDebitChange(dto: BillingProfileDTO, isDebit: Boolean): Boolean {
        var check = dto.isAccountType3(dto.billingType.desc)
        val hasEligibilityChip3SimCard = dto.hasEligibility3Sim()
        val hasDebitBillingType = if (hasEligibilityChip3SimCard) dto.hasDebitBillingType()!! else false
        // The result is true only when the account is not type 3, isDebit is false and a debit
        // billing type is present. For example, a non-type-3 account with isDebit false that is
        // eligible with a debit billing type gives true, so saveBank skips the request. A type 3
        // account always gives false, so the request is sent.
        check = when {
            check -> false
            isDebit -> false
            !hasDebitBillingType -> false
            else -> true
        }
        return check
    }

}
