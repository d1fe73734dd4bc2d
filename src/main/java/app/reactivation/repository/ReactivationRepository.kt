/*
 * Supplies reactivation requests and flag handling to the presenter. Requests go through a lazily
 * built ReactivationService2, using the inherited msisdnOrInstalationNumber as the id and
 * getCustomerData() as the Context value. Flag state lives in two places:
 * WarningConfig.reactivationEnabled and the block preference in UserPreferences.
 * setReactivationEnabled writes both, while resetFlag and onReactivationDone each clear only one.
 * A full reset therefore needs both calls, which is what the presenter's success path does.
 */
package app.reactivation.repository

import android.content.Context
import app.balancehistory.AnalyticsTracker
import app.reactivation.api.ReactivationService2
import app.reactivation.contract.ReactivationContract
import app.ui.base3.CustomerDataProvider
import app.warning.config.WarningConfig
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationPostResponse
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse
import data.prefs.UserPreferences
import io.reactivex.Observable

class ReactivationRepository(context: Context) : CustomerDataProvider(context), ReactivationContract {

    /**
     * The JVM names of this getter and of getService() below are both changed, because otherwise
     * both would be getService().
     */
    @get:JvmName("serviceByLazy")
    private val service: ReactivationService2 by lazy {
        ReactivationService2(context)
    }

    fun getReactivation(): Observable<ReactivationResponse> {
        return getService().fetchReactivation(
            msisdnOrInstalationNumber,
            getCustomerData()
        )
    }

    fun postReactivation(): Observable<ReactivationPostResponse> {
        return getService().postReactivation(
            msisdnOrInstalationNumber,
            getCustomerData()
        )
    }

    fun setReactivationEnabled(enabled: Boolean) {
        WarningConfig.reactivationEnabled = enabled
        // The enabled value is mirrored into the saved block preference, unlike resetFlag, which
        // can only clear it.
        UserPreferences.saveBlock(context, enabled)
    }

    fun resetFlag() {
        UserPreferences.saveBlock(context, false)
    }

    fun onReactivationDone() {
        WarningConfig.reactivationEnabled = false
        // The flag is cleared before saving, so the saved config records reactivation as disabled.
        WarningConfig.save(context)
    }

    fun trackStatus(status: String) {
        val tracker = AnalyticsTracker.getInstance(context)
        // The status string comes from the presenter, either "Sucesso" or "Falha", and goes out as
        // the fourth argument.
        tracker.trackEventWithStatus("26", null, "Religa em confianca", status, null, null)
    }

    @JvmName("getServiceInstance")
    fun getService(): ReactivationService2 = service
}
