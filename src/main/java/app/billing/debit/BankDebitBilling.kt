/*
 * Builds billing-profile change requests that move a customer to bank debit, sends them through
 * BillingProfileRepository, and reports analytics events and errors for those changes. Each update
 * method turns a Bank into a BankPut, wraps it in ContractBillingProfilePut and ContractPut, and
 * pairs that with a list of integers in a BillingProfilePut. It then picks the repository call
 * from the inherited isCpfCnpj flag. The constructor's context goes onto the inherited field in
 * init, and the product lookup and the analytics tracker read it from there.
 */
package app.billing.debit

import android.content.Context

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
import com.accenture.meutim.model.billingprofile.contract.BankList

import io.reactivex.Flowable

class BankDebitBilling(context: Context) : CustomerDataProvider() {

    private val billingService = BillingProfileRepository(context)

    init {
        this.context = context
    }

    /**
     * Overwrites the caller's Bank id with the list's id and returns it, so the Bank passed in is
     * changed as a side effect and the BankPut below carries the list's id.
     */
    fun applyBankId(bank: Bank, bankList: BankList): String {
        bank.id = bankList.id
        return bank.id
    }

    @Throws(Exception::class)
    fun updateBankDebit(bank: Bank, bankList: BankList): Flowable<ResponseBillingProfilePut> {
        val id = applyBankId(bank, bankList)
        // Account number and check digit are joined with +; for strings, "12345" and "6" give
        // "123456".
        val accountNumber = bank.accountNumber + bank.accountDigit
        val bankPut = BankPut(bank.agency, accountNumber, bank.operationCode, id)
        // arrayListOf<Int>(2) is a one-element list holding 2, not an empty list sized 2; it
        // becomes the first BillingProfilePut argument.
        val values = arrayListOf<Int>(2)
        val contractPut = ContractPut(
        ContractBillingProfilePut(
                "1",
                bankPut
        )
        )
        val billingProfilePut = BillingProfilePut(values, contractPut)

        // With isCpfCnpj set, the update needs the customer's products, found through the
        // inherited documentNumber; otherwise the plain update is used.
        val putProfile: Flowable<ResponseBillingProfilePut> =
                if (isCpfCnpj) {
                    val productsRepository = CustomerProductsRepository(context)
                    // If documentNumber is a string that is not a valid long, toLong throws here,
                    // before any request is sent.
                    val customerProducts = productsRepository.findByMsisdn(documentNumber.toLong())
                    // A missing product throws at call time rather than as an error inside the
                    // returned Flowable, so callers must catch it around the call itself.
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

        // This request carries two values, 2 and 3, where updateBankDebit carries one.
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
     * Only category, action and label vary; the second argument is always "2", the fifth is null
     * and the current device info comes last.
     */
    fun sendAnalyticsEvent(eventCategory: String, eventAction: String, eventLabel: String) {
        val deviceInfo = AppUtils2.getDeviceInfo()
        AnalyticsTracker.getInstance(context).trackEventWithStatus(
                eventCategory, "2", eventAction, eventLabel,
                null, deviceInfo)
    }

    fun trackDebitChangeFailure(billingProfile: BillingProfileDTO) {
        // Example: with paymentMethod.desc "X", the action reads "Alteracao de X para " followed
        // by the fixed debit description, and the label is "Falha".
        var paymentMethod = String.format("Alteracao de %1\$s para %2\$s",
                billingProfile.paymentMethod.desc,
                "D\u00e9bito Autom\u00e1tico")
        sendAnalyticsEvent("29",  paymentMethod, "Falha")
    }

    fun trackDigitalAndDebitChangeFailure(billingProfile: BillingProfileDTO) {
        // Names the billing-type change first and the payment-method change second, and reports
        // under category 28 rather than 29.
        val eventLabelBilling = String.format("Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
                billingProfile.billingType.desc,
                "Conta Digital",
                billingProfile.paymentMethod.desc, "D\u00e9bito Autom\u00e1tico")
        sendAnalyticsEvent("28", eventLabelBilling, "Falha")
    }

    fun trackDebitChangeSuccess(billingProfile: BillingProfileDTO) {
        // Same action text as trackDebitChangeFailure; only the label differs.
        var paymentMethod = String.format("Alteracao de %1\$s para %2\$s",
                billingProfile.paymentMethod.desc,
                "D\u00e9bito Autom\u00e1tico")
        sendAnalyticsEvent("29", paymentMethod, "Sucesso")
    }

    fun logDaccError(message: String) {
        ErrorReporter.reportCustomEvent("erroDACC",
                message,
                "xErroDACC")
    }
}
