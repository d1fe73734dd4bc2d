/*
 * Presenter contract for the debit flow: load a profile, select a bank, confirm it with an email,
 * confirm the debit and report errors.
 */
package app.billingprofile.bank

import app.ui.base3.Presenter
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank

interface DebitPresenter : Presenter {
    fun loadDebit(billingProfile: BillingProfileDTO)
    fun selectBank(bank: Bank)
    fun confirmBank(bank: Bank, email: String)
    fun reportError(message: String)
    fun confirmDebit()
}
