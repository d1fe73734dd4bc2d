/*
 * Sends special-credit plan events through a lazily created GoogleTracker. Each method formats the
 * caller's option into a value string and sends it under a shared category and a per-method
 * action. Each event is tagged with the current customer's plan label. The "{SEGMENT}" text in
 * these strings is passed unchanged to sendPlanEvent.
 */
package app.credit.tracking.secondary

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class SecondaryCreditTracker(private val context: Context) {

    private val tracker by lazy { GoogleTracker(context) }

    fun trackError(errorType: String) {
        // For example, "Timeout" becomes "{SEGMENT}-Timeout-Fechar".
        val value = "{SEGMENT}-%s-Fechar".format(errorType)
        tracker.sendPlanEvent(Category.SPECIAL_CREDIT,
                Action.ERROR, value, CustomerSession.instance.getPlanLabel())
    }

    fun trackContract(option: String) {
        val value = "{SEGMENT}-%s-Contratar".format(option)
        tracker.sendPlanEvent(Category.SPECIAL_CREDIT,
                Action.CONFIRM, value, CustomerSession.instance.getPlanLabel())
    }

    fun trackSuccess(option: String) {
        // This value has the same shape as the error value, so only the SUCCESS action tells the
        // two events apart.
        val value = "{SEGMENT}-%s-Fechar".format(option)
        tracker.sendPlanEvent(Category.SPECIAL_CREDIT,
                Action.SUCCESS, value, CustomerSession.instance.getPlanLabel())
    }

    fun trackSelection(option: String) {
        val value = "{SEGMENT}-%s".format(option)
        tracker.sendPlanEvent(Category.SPECIAL_CREDIT,
                Action.SELECTION, value, CustomerSession.instance.getPlanLabel())
    }

    private object Category {

        const val SPECIAL_CREDIT = "ExampleApp-{SEGMENT}-Credito-Especial"

    }

    private object Action {

        const val CONFIRM = "{SEGMENT}-Confirmar-Contratacao-Credito-Especial"
        const val SUCCESS = "{SEGMENT}-Credito-Especial-Contratado-Com-Sucesso"
        const val ERROR = "{SEGMENT}-Erro-ao-Contratar-Credito-Especial"
        const val SELECTION = "{SEGMENT}-Selecionar-Opcao-de-Credito-Especial"

    }

}
