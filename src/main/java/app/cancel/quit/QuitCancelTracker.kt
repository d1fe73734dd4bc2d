/*
 * Sends plan-cancellation analytics events and keeps quit-cancellation state in the ModuleHawk
 * cache. saveQuitCancelFlow writes the flow name and button name that isQuitCancelFlow and
 * trackQuitCancelResult later read back, so it must run first for them to see the current flow.
 * Both tracking methods send the same fixed category, action and label, along with the user id and
 * the current date.
 */
package app.cancel.quit

import app.dashboard.analytics.DashboardAnalytics
import app.cancel.flow.CancelFlowType
import app.ui.helpers.ViewUtils
import app.session.CustomerSession
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class QuitCancelTracker {

    fun trackQuitCancel(step: String?) {
        DashboardAnalytics.track(
            "category" to "44",
            "label" to "Cancelamento de plano",
            "value" to step,
            "action" to "2",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }

    fun trackQuitCancelResult(step: String?, isSuccess: Boolean) {
        // A null step falls back to the button name cached by saveQuitCancelFlow, which may itself
        // be null.
        val btnName: String? = step ?: run {
            ModuleHawk.get<String>("DM_KEY_CACHE_BTN_NAME_QUIT_CANCELLATION")
        }
        DashboardAnalytics.track("category" to "44",
            "label" to "Cancelamento de plano",
            "value" to btnName,
            "status" to if(isSuccess) "Sucesso" else "Falha",
            "action" to "2",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate())
    }

    fun isQuitCancelFlow(): Boolean{
        return ModuleHawk.get<String>("DM_KEY_CACHE_FLOW_QUIT_CANCELLATION") == CancelFlowType.QUIT_CANCEL.name
    }

    fun saveQuitCancelFlow(flow: CancelFlowType, btnNameTraking: String?){
        ModuleHawk.apply {
            put("DM_KEY_CACHE_FLOW_QUIT_CANCELLATION", flow.name)
            put("DM_KEY_CACHE_BTN_NAME_QUIT_CANCELLATION", btnNameTraking)
        }
    }
}
