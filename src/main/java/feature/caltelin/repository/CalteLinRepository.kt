/*
 * Wraps the invoice service. It converts the response entity to the domain model, orders and trims
 * the items, and sends analytics events. The init block sets the context on the
 * CustomerDataProvider base so the tracking calls can reach AnalyticsTracker. The service is built
 * lazily on the first fetch.
 */
package feature.caltelin.repository

import android.content.Context
import app.balancehistory.AnalyticsTracker
import app.ui.base3.CustomerDataProvider
import app.util.AppUtils2
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import feature.caltelin.service.CalteLinService
import io.reactivex.Observable

class CalteLinRepository(context: Context) : CustomerDataProvider() {

    private val service: CalteLinService by lazy { CalteLinService(context) }

    init {
        this.context = context
    }

    fun getCompleteInvoices(): Observable<CalteLinDomain> {
        return service.getCalteLin()
            .map {
                CalteLinDomain.convertEntityToDomain(it)
            }
    }

    // Latest due dates first, at most six items
    fun sortPaymentItems(calteLinDomain: CalteLinDomain): CalteLinDomain {
        // Builds a new domain object around a mutable list. Items with a null due date sort last,
        // because Kotlin's descending order puts nulls after all dates. With eight items, only the
        // six with the latest dates remain.
        return CalteLinDomain(calteLinDomain.paymentItems
            .sortedByDescending { it.dueDate }
            .take(6).toMutableList())
    }

    private fun trackPayment(id: String?) {
        AnalyticsTracker
            .getInstance(context)
            .trackEventWithStatus(id, null, null, null, null, AppUtils2.getDeviceInfo())
    }

    private fun trackPaymentDetails(id: String?, label: String?, action: String?) {
        AnalyticsTracker
            .getInstance(context)
            .trackEventWithStatus(id, null, label, action, null, AppUtils2.getDeviceInfo())
    }

    /**
     * Detailed tracking needs both label and action. If either one is null, only the id is sent;
     * for example, label "x" with a null action calls trackPayment(id) and drops the label.
     */
    fun trackInvoiceAction(id: String?, label: String?, action: String?) {
        label?.let { label ->
            action?.let { action ->
                trackPaymentDetails(id, label, action)
            } ?: trackPayment(id)
        } ?: trackPayment(id)
    }

    companion object
}
