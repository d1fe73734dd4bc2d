/*
 * Turns each billing profile contract call into one analytics tracking call on
 * BillingProfileAnalytics and passes the profile and the optional email straight through.
 */
package app.billing.profile.presenter

import android.content.Context
import app.billing.debit.BillingProfileAnalytics
import app.billingprofile.bank.BillingProfilePresenter as BillingProfileContract
import app.billingprofile.bank.BillingProfileView
import app.ui.base3.BasePresenter
import com.accenture.valrobex.dto.BillingProfileDTO

/**
 * Presenter that passes billing profile events on to [BillingProfileAnalytics]
 */
class BillingProfilePresenter @JvmOverloads constructor(private val context: Context?,
                                                        private val view: BillingProfileView) : BasePresenter(), BillingProfileContract {
    private val repository = BillingProfileAnalytics(context)

    /**
     * Although named fetchBank, it only records a debit change event and loads nothing.
     */
    override fun fetchBank(billingProfile: BillingProfileDTO, email: String?) {
        repository.trackDebitChange(billingProfile, email)
    }

    /**
     * Records the digital-and-debit change event. validateProfile below records the
     * debit-and-digital event, which is a separate call.
     */
    override fun updateBank(billingProfile: BillingProfileDTO, email: String?) {
        repository.trackDigitalAndDebitChange(billingProfile, email)
    }

    override fun validateProfile(billingProfile: BillingProfileDTO, email: String?) {
        repository.trackDebitAndDigitalChange(billingProfile, email)
    }
}
