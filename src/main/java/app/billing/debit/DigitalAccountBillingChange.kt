/*
 * Builds billing-profile updates from a Bank without changing its id, sends them through
 * BillingProfileRepository, and offers analytics and error-report helpers for the change. Both
 * update methods choose between a product-scoped update and a plain one from the inherited
 * isCpfCnpj flag, using the context stored in init. Two trackers are used: the app.balancehistory
 * AnalyticsTracker for category events and the aliased EventTracker for one fixed encoded event.
 */
package app.billing.debit

import android.content.Context

import analytics.tracking.AnalyticsTracker as EventTracker
import app.balancehistory.AnalyticsTracker
import app.balance.CustomerProductsRepository
import app.billingprofile.BillingProfileRepository
import app.glassbox.report.ErrorReporter
import app.ui.base3.CustomerDataProvider
import app.util.AppUtils2

import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.BankPut
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut
import com.accenture.meutim.model.billingprofile.contract.Bank

import io.reactivex.Flowable

class DigitalAccountBillingChange(context: Context?) : CustomerDataProvider() {

    private val billingService = BillingProfileRepository(context)

    init {
        this.context = context
    }

    @Throws(Exception::class)
    fun updateBankDebit(bank: Bank): Flowable<ResponseBillingProfilePut> {
        val accountNumber = bank.accountNumber + bank.accountDigit
        val bankPut = BankPut(bank.agency, accountNumber, "", bank.id)
        val values = arrayListOf<Int>(2)
        val contractPut = ContractPut(
        ContractBillingProfilePut(
                "1", bankPut
        )
        )
        val billingProfilePut = BillingProfilePut(values, contractPut)

        val putProfile: Flowable<ResponseBillingProfilePut> =
                if (isCpfCnpj) {
                    val productsRepository = CustomerProductsRepository(context)
                    val customerProducts = productsRepository.findByMsisdn(documentNumber.toLong())
                    // Thrown synchronously from this method, not delivered through the Flowable.
                    if (customerProducts == null) {
                        throw Exception("CustomerProductNotFound")
                    }
                    billingService.updateBillingProfileWithContext(
                            documentOrProfileNumber,
                            customerProducts,
                            billingProfilePut
                    )
                } else {
                    billingService.updateBillingProfile(billingProfilePut)
                }

        return putProfile
    }

    @Throws(Exception::class)
    fun updateBankDebitWithEmail(bank: Bank, email: String): Flowable<ResponseBillingProfilePut> {
        val accountNumber = bank.accountNumber + bank.accountDigit
        val bankPut = BankPut(bank.agency, accountNumber, "", bank.id)
        val contract = ContractBillingProfilePut(
                "1",
                bankPut
        )
        contract.paymentMethodNew = "1"
        contract.billingTypeNew = 3
        contract.email = email

        val contractPut = ContractPut(contract)
        val remove = arrayListOf<Int>(2, 3)
        val billingProfilePut = BillingProfilePut(remove, contractPut)

        val putProfile: Flowable<ResponseBillingProfilePut> =
                if (isCpfCnpj) {
                    val productsRepository = CustomerProductsRepository(context)
                    val customerProducts = productsRepository.findByMsisdn(documentNumber.toLong())
                    if (customerProducts == null) {
                        throw Exception("CustomerProductNotFound")
                    }
                    billingService.updateBillingProfileWithContext(
                            documentOrProfileNumber,
                            customerProducts,
                            billingProfilePut
                    )
                } else {
                    billingService.updateBillingProfile(billingProfilePut)
                }

        return putProfile
    }

    /**
     * The caller's text becomes the event action, and the label is always "Falha" under category
     * 29.
     */
    fun trackChangeFailure(eventLabel: String) {
        val eventCategory = "29"
        AnalyticsTracker.getInstance(context).trackEventWithStatus(
                eventCategory, "2",
                eventLabel, "Falha", null, AppUtils2.getDeviceInfo())
    }

    /**
     * Every call is recorded as a failure through trackChangeFailure. Example: with
     * paymentMethod.desc "X" and billingType.desc "Y", the action starts "Alteracao de X para ",
     * continues with the debit text, then ends " e de Y para Conta Digital".
     */
    fun trackBillingChange(billingProfile: BillingProfileDTO) {
        val eventLabelDebit = String.format("Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
                billingProfile.paymentMethod.desc,
                "D\u00e9bito Autom\u00e1tico",
                billingProfile.billingType.desc,
                "Conta Digital")
        trackChangeFailure(eventLabelDebit)
    }

    /**
     * Uses the aliased EventTracker rather than the tracker the other methods use, and sends only
     * fixed strings.
     */
    fun trackOnlineDeclined() {
        val tracker = EventTracker.getInstance(context)
        tracker.trackEncodedEvent("Disparos", "Alterar-Tipo-De-Conta:Conta-Online-N\u00e3o-Desejo-Fazer-A-Mudan\u00e7a", "events_app")
    }

    /**
     * Same fixed event name and key as BankDebitBilling.logDaccError; only the message varies.
     */
    fun logDaccError(message: String) {
        ErrorReporter.reportCustomEvent("erroDACC",
                message,
                "xErroDACC")
    }
}
