package app.mobile.essential.tracking.core.holder

import android.app.Activity
import app.chat.survey.ChatSurveyTracker

/**
 * Tracks leaving the survey-completed screen through its back button as a return from the survey
 * (written from its one caller, ChatEvaluationSuccessActivity).
 */
object TrackerHolder {
    fun handleBack(activity: Activity) {
        ChatSurveyTracker(activity).trackSurveyReturn()
    }
}
