package app.home

import android.content.Context
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import okhttp3.ResponseBody

/**
 * What the family dashboard's home asks of its presenter (DashboardPresenter): its line, its group and members,
 * balance, usage, invoices, roaming, stories and reactivation, each answered on the attached FamilyView.
 */
interface DashboardContract {
    val msisdn: Long
    fun showProfile()
    fun fetchCustomers()
    fun fetchCustomerGroup()
    fun fetchBalance()
    fun fetchInvoicePdf(id: String)
    fun loadRoamingDataVoice(context: Context, force: Boolean, msisdn: String)
    fun fetchUsageConsumption(context: Context?, msisdn: String)
    fun removeMember(msisdn: String, confirmDelete: Boolean)
    fun loadRoamingPackages(msisdn: String, context: Context)
    fun unblockMember(customerGroupMember: CustomerGroupMember, nickName: String)
    fun rejectMember(customerGroupMember: CustomerGroupMember)
    fun fetchStories(context: Context)
    fun getStoriesModule(context: Context?): Module?
    fun saveAndOpenInvoicePdf(responseBody: ResponseBody, context: Context)
    fun attachView(view: FamilyView)
    fun fetchReactivation(context: Context)
    fun trackEvent(event: String)
    fun trackLoginFailure()
    fun isInvoiceDetailEnabled(context: Context): Boolean
    fun fetchCompleteInvoices()
}
