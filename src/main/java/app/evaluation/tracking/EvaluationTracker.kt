/*
 * Logs evaluation-card question and feedback interactions to Firebase under
 * "events_app"/"Disparos", with a fixed action per button and the plan type the caller supplies.
 * The FirebaseTracker exists only when a Context was supplied; otherwise every call is a no-op.
 */
package app.evaluation.tracking

import android.content.Context
import app.analytics.base.FirebaseTracker

class EvaluationTracker(private val context: Context?) {

    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * planType is passed positionally as the fifth argument, after an empty fourth.
     */
    fun trackQuestionClose(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos",
            "Card-De-Avaliacao-Pergunta-Fechar",
            "",
            planType)
    }

    fun trackQuestionYes(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos",
            "Card-De-Avaliacao-Pergunta-Sim",
            "",
            planType)
    }

    fun trackQuestionNo(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos",
            "Card-De-Avaliacao-Pergunta-Nao",
            "",
            planType)
    }

    fun trackFeedbackClose(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos",
            "Card-De-Avaliacao-Feedback-Fechar",
            "",
            planType)
    }
}
