/*
 * Sends plan events for the OCB migration screen; all four methods share the category and label
 * format and differ only in the action. The label joins price and planCode, so "49,90" and "P2"
 * give "{SEGMENT}-49,90-P2", while the last argument is the profile's current plan code, not the
 * planCode parameter. With a null context analytics stays null and every call is a no-op.
 */
package app.tracking.events2

import android.content.Context
import app.segment.base.GoogleTracker
import com.valrobex.core.manager.ProfileManager

class MigrationOcbTracker(private val context: Context?) {

    val analytics: GoogleTracker? by lazy { context?.let { GoogleTracker(it) } }

    fun trackSuccessClose(price: String, planCode: String) {

        analytics?.sendPlanEvent("AppExampleCarrier-{SEGMENT}-Migracao-OCB", "{SEGMENT}-Sucesso-Fechar",
                ("{SEGMENT}-%s-%s").format(price, planCode), ProfileManager.getPlanCode())
    }

    fun trackSuccess(price: String, planCode: String) {

        analytics?.sendPlanEvent("AppExampleCarrier-{SEGMENT}-Migracao-OCB", "{SEGMENT}-Sucesso",
                ("{SEGMENT}-%s-%s").format(price, planCode), ProfileManager.getPlanCode())
    }

    fun trackClose(price: String, planCode: String) {

        analytics?.sendPlanEvent("AppExampleCarrier-{SEGMENT}-Migracao-OCB", "{SEGMENT}-Fechar",
                ("{SEGMENT}-%s-%s").format(price, planCode), ProfileManager.getPlanCode())
    }

    fun trackContract(price: String, planCode: String) {

        analytics?.sendPlanEvent("AppExampleCarrier-{SEGMENT}-Migracao-OCB", "{SEGMENT}-Contratar",
                ("{SEGMENT}-%s-%s").format(price, planCode), ProfileManager.getPlanCode())
    }
}
