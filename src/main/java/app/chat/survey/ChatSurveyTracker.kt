/*
 * Sends chat and satisfaction-survey analytics events through one GoogleTracker built from the
 * given context. Every method reads CustomerSession at call time, so the plan value sent reflects
 * the session as it stands when the event fires. Survey-step events go through sendPlanEvent with
 * rawPlanCode, and chat-button events use planLabel. sendChatEvent and trackCustomerServiceChoice
 * go through sendEventHit, which also carries customerType. Methods whose label depends on a
 * nullable first argument send nothing when that argument is null.
 */
package app.chat.survey

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession
import java.util.Locale
import timber.log.Timber

class ChatSurveyTracker(context: Context) {
    private val tracker: GoogleTracker = GoogleTracker(context)

    /**
     * Sends exactly the same category, action and label as trackSurveyReturn, so the two calls
     * cannot be told apart in the sent data.
     */
    fun trackSurveyBack() {
        val session = CustomerSession
        tracker.sendPlanEvent("AppExampleCo-{SEGMENT}-Chat", "{SEGMENT}-Pesquisa", "{SEGMENT}-Voltar", session.rawPlanCode)
    }

    /**
     * Sends exactly the same category, action and label as trackSurveyCancel.
     */
    fun trackSurveyClose() {
        val session = CustomerSession
        tracker.sendPlanEvent("AppExampleCo-{SEGMENT}-Chat", "{SEGMENT}-Pesquisa", "{SEGMENT}-Fechar", session.rawPlanCode)
    }

    fun trackOpinionRating() {
        val session = CustomerSession
        tracker.sendPlanEvent(
            "AppExampleCo-{SEGMENT}-Chat",
            "{SEGMENT}-Pesquisa-Etapa-Opniao",
            "{SEGMENT}-Avaliar",
            session.rawPlanCode
        )
    }

    fun trackSurveyReturn() {
        val session = CustomerSession
        tracker.sendPlanEvent("AppExampleCo-{SEGMENT}-Chat", "{SEGMENT}-Pesquisa", "{SEGMENT}-Voltar", session.rawPlanCode)
    }

    /**
     * The answer is appended unchanged after the "{SEGMENT}-" prefix.
     */
    fun trackSurveySent(userResponse: String?) {
        if (userResponse != null) {
            val session = CustomerSession
            tracker.sendPlanEvent(
                "AppExampleCo-{SEGMENT}-Chat",
                "{SEGMENT}-Pesquisa-Etapa-Enviada",
                "{SEGMENT}-$userResponse",
                session.rawPlanCode
            )
        }
    }

    fun trackSurveyCancel() {
        val session = CustomerSession
        tracker.sendPlanEvent("AppExampleCo-{SEGMENT}-Chat", "{SEGMENT}-Pesquisa", "{SEGMENT}-Fechar", session.rawPlanCode)
    }

    fun trackChatBack() {
        val session = CustomerSession
        tracker.sendPlanEvent("AppExampleCo-{SEGMENT}-Chat", "{SEGMENT}-Chat-Voltar", "Botão", session.planLabel)
    }

    fun trackChatClose() {
        val session = CustomerSession
        tracker.sendPlanEvent("AppExampleCo-{SEGMENT}-Chat", "{SEGMENT}-Chat-Fechar", "Botão", session.planLabel)
    }

    fun trackViewPreviousMessages() {
        val session = CustomerSession
        tracker.sendPlanEvent(
            "AppExampleCo-{SEGMENT}-Chat",
            "{SEGMENT}-Chat-Visualizar-Mensagens-Anteriores",
            "Botão",
            session.planLabel
        )
    }

    fun trackNeedAnswered(userResponse: String?) {
        var userResponse = userResponse
        // Worked trace: "y" becomes "Y" and then "Sim", giving the label "{SEGMENT}-Sim", while
        // "n" becomes "N" and then "Nao". The replacements act on every Y and N in the uppercased
        // string, not only on a single-letter answer.
        if (userResponse != null) {
            // Y/N answers are reported as Sim/Nao
            userResponse = userResponse.uppercase(Locale.getDefault())
                .replace("Y", "Sim")
                .replace("N", "Nao")
        }
        // Mapping never turns a non-null answer into null, so an event is sent exactly when the
        // argument was non-null.
        if (userResponse != null) {
            val session = CustomerSession
            tracker.sendPlanEvent(
                "AppExampleCo-{SEGMENT}-Chat",
                "{SEGMENT}-Pesquisa-Etapa-Necessidade-Atendida",
                "{SEGMENT}-$userResponse",
                session.rawPlanCode
            )
        }
    }

    /**
     * Unlike the survey steps, this goes through sendEventHit and adds customerType, with
     * rawPlanCode as the plan value.
     */
    fun sendChatEvent(event: String?) {
        if (event != null) {
            val session = CustomerSession
            tracker.sendEventHit(
                "AppExampleCo-{SEGMENT}-Chat",
                "{SEGMENT}-Chat",
                "{SEGMENT}-$event",
                session.rawPlanCode,
                session.customerType
            )
        }
    }

    fun trackRecommendation(recommendation: String?) {
        if (recommendation != null) {
            val session = CustomerSession
            tracker.sendPlanEvent(
                "AppExampleCo-{SEGMENT}-Chat",
                "{SEGMENT}-Pesquisa-Etapa-Recomendacao",
                "{SEGMENT}-$recommendation",
                session.rawPlanCode
            )
        }
    }

    fun trackCustomerServiceChoice(category: String?, action: String?, customerServiceTag: String?) {
        Timber.tag("IDTAG CustomerService: $customerServiceTag")
        // Only category is checked. Category "A" with action "B" gives the label "A-B", and a null
        // action is interpolated as the text "A-null".
        if (category != null) {
            val session = CustomerSession
            val label = "$category-$action"
            tracker.sendEventHit(
                "AppExampleCo-{SEGMENT}-Atendimento-Ao-Cliente",
                "{SEGMENT}-O-Que-Deseja-Fazer",
                label,
                session.planLabel,
                session.customerType
            )
        }
    }
}
