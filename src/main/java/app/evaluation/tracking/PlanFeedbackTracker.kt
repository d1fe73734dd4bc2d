/*
 * Sends evaluation-card clicks to GoogleTracker under one fixed category, with "Pergunta" or
 * "Feedback" as the action and Fechar, Nao or Sim as the label, plus the plan type the caller
 * passes rather than one read from the session. A new GoogleTracker is constructed for every call,
 * so instances hold no state beyond the Context.
 */
package app.evaluation.tracking

import android.content.Context
import app.segment.base.GoogleTracker

class PlanFeedbackTracker(private val context: Context) {

    fun trackFeedbackClose(planType: String) {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Avaliacao",
                "{SEGMENT}-Feedback",
                "{SEGMENT}-Fechar",
                planType)
    }

    fun trackQuestionClose(planType: String) {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Avaliacao",
                "{SEGMENT}-Pergunta",
                "{SEGMENT}-Fechar",
                planType)
    }

    fun trackQuestionNo(planType: String) {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Avaliacao",
                "{SEGMENT}-Pergunta",
                "{SEGMENT}-Nao",
                planType)
    }

    fun trackQuestionYes(planType: String) {
        GoogleTracker(context).sendPlanEvent("AppSampleTelco-{SEGMENT}-Avaliacao",
                "{SEGMENT}-Pergunta",
                "{SEGMENT}-Sim",
                planType)
    }

}
