/*
 * Sends analytics for the operator chat and its follow-up survey through one FirebaseTracker built
 * from the given Context. Each method makes a single logEvent call, using "screen_view" for
 * screens and "events_app" for taps and survey steps, followed by a category, a label and an
 * optional screen name. Most calls also pass the plan code, read from CustomerSession at call
 * time. trackChatButton and trackChatScreen leave the plan code out. No other state is kept, so
 * the methods can be called in any order.
 */
package app.analytics.chat

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession
import java.util.Locale

class ChatAnalytics(context: Context) {

    private val tracker = FirebaseTracker(context)

    fun trackSurveyScreen() {
        tracker.logEvent("screen_view", "Nome_Da_Tela", "Chat-Pesquisa", null,
            CustomerSession.instance.rawPlanCode)
    }

    fun trackRecommendation(recommendation: String?) {
        // A null recommendation logs nothing. Otherwise its text is appended to the label as-is,
        // so "9" gives "Chat-Pesquisa:Etapa-Recomendacao-9".
        recommendation?.let {
            tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa:Etapa-Recomendacao-$it",
                "Chat-Pesquisa", CustomerSession.instance.rawPlanCode)
        }
    }

    fun trackChatButton(buttonName: String) {
        // No plan code is sent here. A button named "Enviar" is logged as "Chat:Enviar".
        tracker.logEvent("events_app", "Disparos", "Chat:$buttonName", "Chat")
    }

    fun trackNeedAttended(value: String?) {
        // The value is upper-cased with the device locale, then every Y and every N is replaced
        // wherever it appears. So "y" gives "Sim" and "n" gives "Nao", but "yes" would give
        // "SimES".
        val processedValue = value?.uppercase(Locale.getDefault())
            ?.replace("Y", "Sim")
            ?.replace("N", "Nao")
        // A null value logs nothing, so processedValue is never null inside this block.
        value?.let {
            tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa:Etapa-Necessidade-Atendida-$processedValue",
                "Chat-Pesquisa", CustomerSession.instance.rawPlanCode)
        }
    }

    fun trackChatViewPrevious() {
        tracker.logEvent("events_app", "Disparos", "ChatOperadora:Visualizar-Mensagens-Anteriores",
            "Chat Operadora", CustomerSession.instance.rawPlanCode)
    }

    fun trackChatBack() {
        tracker.logEvent("events_app", "Disparos", "ChatOperadora:Voltar", "Chat Operadora",
            CustomerSession.instance.rawPlanCode)
    }

    fun trackChatClose() {
        tracker.logEvent("events_app", "Disparos", "ChatOperadora:Fechar", "Chat Operadora",
            CustomerSession.instance.rawPlanCode)
    }

    fun trackChatScreen() {
        tracker.logEvent("screen_view", "Nome_Da_Tela", "Chat", null)
    }

    fun trackSurveyCompletedScreen() {
        tracker.logEvent("screen_view", "Nome_Da_Tela", "Chat-Pesquisa-Concluida", null,
            CustomerSession.instance.rawPlanCode)
    }

    fun trackSurveyCompletedClose() {
        tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa-Concluida:Fechar",
            "Chat-Pesquisa-Concluida", CustomerSession.instance.rawPlanCode)
    }

    /**
     * Unlike trackNeedAttended, the value is appended without any mapping or null handling.
     */
    fun trackSurveyAnswered(value: String) {
        tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa-Concluida:Etapa-Pesquisa-Enviada-$value",
            "Chat-Pesquisa-Concluida", CustomerSession.instance.rawPlanCode)
    }

    fun trackSurveyCompletedBack() {
        tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa-Concluida:Voltar",
            "Chat-Pesquisa-Concluida", CustomerSession.instance.rawPlanCode)
    }

    fun trackSurveyOpinionRating() {
        tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa:Etapa-Opniao-Avaliar",
            "Chat-Pesquisa", CustomerSession.instance.rawPlanCode)
    }

    fun trackSurveyClose() {
        tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa:Fechar", "Chat-Pesquisa",
            CustomerSession.instance.rawPlanCode)
    }

    fun trackSurveyBack() {
        tracker.logEvent("events_app", "Disparos", "Chat-Pesquisa:Voltar", "Chat-Pesquisa",
            CustomerSession.instance.rawPlanCode)
    }
}
