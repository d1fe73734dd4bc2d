/*
 * Sends billing-profile change events through AnalyticsTracker.trackServiceEvent, building each
 * action from the profile's current descriptions and passing the caller's status as the label.
 */
package app.billing.debit

import android.content.Context

import app.balancehistory.AnalyticsTracker
import app.ui.base3.CustomerDataProvider
import app.util.AppUtils2 as AppUtils

import com.accenture.valrobex.dto.BillingProfileDTO

class BillingProfileAnalytics(context: Context?) : CustomerDataProvider() {
	
	init {
		this.context = context
	}
	
	/**
	 * The second argument is always "2", device info comes last and the other extra slots are
	 * null; a null eventLabel is passed on as is.
	 */
	fun sendAnalyticsEvent(eventCategory: String, eventAction: String, eventLabel: String?) {
		val deviceInfo = AppUtils.getDeviceInfo()
		AnalyticsTracker.getInstance(context).trackServiceEvent(
				eventCategory,
				"2",
				eventAction,
				null,
				eventLabel,
				null,
				null,
				deviceInfo
		)
	}
	
	fun trackDebitChange(billingProfile: BillingProfileDTO, status: String?) {
		val eventLabelDebit = String.format("Alteracao de %1\$s para %2\$s",
				billingProfile.paymentMethod.desc,
				"D\u00e9bito Autom\u00e1tico")
		sendAnalyticsEvent("29",
				eventLabelDebit,
				status)
	}
	
	/**
	 * Uses category 29 with the payment-method change first, while trackDigitalAndDebitChange uses
	 * 28 with the billing-type change first, though both texts name the same two changes.
	 */
	fun trackDebitAndDigitalChange(billingProfile: BillingProfileDTO, status: String?) {
		val eventLabelBilling = String.format("Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
				billingProfile.paymentMethod.desc,
				"D\u00e9bito Autom\u00e1tico",
				billingProfile.billingType.desc,
				"Conta Digital")
		sendAnalyticsEvent("29",
				eventLabelBilling,
				status)
	}
	
	fun trackDigitalAndDebitChange(billingProfile: BillingProfileDTO, status: String?) {
		val eventLabelDebit = String.format("Alteracao de %1\$s para %2\$s e de %3\$s para %4\$s",
				billingProfile.billingType.desc,
				"Conta Digital",
				billingProfile.paymentMethod.desc,
				"D\u00e9bito Autom\u00e1tico")
		sendAnalyticsEvent("28",
				eventLabelDebit,
				status)
	}
	
	companion object {
		
	}
	
}
