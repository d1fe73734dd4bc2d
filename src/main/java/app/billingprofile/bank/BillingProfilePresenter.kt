/*
 * Presenter contract that takes a billing profile and an optional email to fetch, update or
 * validate the bank.
 */
package app.billingprofile.bank

import app.ui.base3.Presenter
import com.accenture.valrobex.dto.BillingProfileDTO

interface BillingProfilePresenter : Presenter {
    fun fetchBank(billingProfile: BillingProfileDTO, email: String?)

    fun updateBank(billingProfile: BillingProfileDTO, email: String?)

    fun validateProfile(billingProfile: BillingProfileDTO, email: String?)
}
