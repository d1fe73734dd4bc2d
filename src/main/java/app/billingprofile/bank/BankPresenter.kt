/*
 * Contract for saving a debit bank and for tracking and error logging. AutomaticDebitPresenter
 * treats the last saveBank argument as a protocol number.
 */
package app.billingprofile.bank

import app.ui.base3.Presenter
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank
import com.accenture.meutim.model.billingprofile.contract.BankList

interface BankPresenter : Presenter {
    fun saveBank(bank: Bank, bankList: BankList, billingProfile: BillingProfileDTO, isDebit: Boolean, email: String?)
    fun saveProfile(billingProfile: BillingProfileDTO)
    fun reportError(message: String)
    fun updateProfile(billingProfile: BillingProfileDTO)
}
