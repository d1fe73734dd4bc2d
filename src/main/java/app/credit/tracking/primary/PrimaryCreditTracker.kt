/*
 * Sends special-credit analytics events through a Firebase-backed tracker. Most methods wrap the
 * caller's value in a fixed label template and log it with a per-method action name, a shared
 * screen name and a shared category. The screen-view method uses literal strings instead.
 */
package app.credit.tracking.primary

import android.content.Context
import app.analytics.base.FirebaseTracker

class PrimaryCreditTracker(private val context: Context) {

    /**
     * The tracker is built on the first logged event, and later calls reuse that instance.
     */
    private val tracker by lazy { FirebaseTracker(context) }

    fun trackError(error: String) {
        // For example, error "Timeout" gives the label "Credito-Especial:Timeout-Fechar".
        val errorText = "Credito-Especial:%s-Fechar".format(error)
        tracker.logEvent(
                Action.SPECIAL_CREDIT_ERROR,
                Screen.SCREEN_NAME,
                errorText,
                Screen.SCREEN_CATEGORY
        )
    }

    fun trackContract(value: String) {
        val contractValue = "Credito-Especial:Contratar-%s".format(value)
        tracker.logEvent(
                Action.SPECIAL_CREDIT_CONTRACT,
                Screen.SCREEN_NAME,
                contractValue,
                Screen.SCREEN_CATEGORY
        )
    }

    fun trackSuccess(value: String) {
        val contractValue = "Credito-Especial:Sucesso-Fechar-%s".format(value)
        tracker.logEvent(
                Action.SPECIAL_CREDIT_CONTRACT_SUCCESS,
                Screen.SCREEN_NAME,
                contractValue,
                Screen.SCREEN_CATEGORY
        )
    }

    fun trackScreenView() {
        // Uses literal event and screen strings, with the category in the third slot and an empty
        // fourth argument.
        tracker.logEvent(
                "screen-view",
                "nome da tela", Screen.SCREEN_CATEGORY, ""
        )
    }

    fun trackSelection(value: String) {
        val contractValue = "Credito-Especial:Selecionar-%s".format(value)
        tracker.logEvent(
                Action.SPECIAL_CREDIT_SELECTION,
                Screen.SCREEN_NAME,
                contractValue,
                Screen.SCREEN_CATEGORY
        )
    }

    /**
     * Each constant is the event name for exactly one tracking method.
     */
    private object Action {
        const val SPECIAL_CREDIT_ERROR = "erro_credito_especial"
        const val SPECIAL_CREDIT_CONTRACT = "contratar_credito_especial"
        const val SPECIAL_CREDIT_CONTRACT_SUCCESS = "sucesso_credito_especial"
        const val SPECIAL_CREDIT_SELECTION = "selecao_credito_especial"
    }

    /**
     * Every labelled event above shares this screen name and category.
     */
    private object Screen {
        const val SCREEN_NAME = "disparos"
        const val SCREEN_CATEGORY = "Credito-Especial"
    }

}
