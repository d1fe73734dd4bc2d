/*
 * Turns each review-prompt choice into a call on a fresh EvaluationControlService for the given
 * msisdn, then reports the outcome through ReviewView. Only rate catches exceptions, turning them
 * into showError plus a CrashReporter record. In remindLater and neverAsk a failure propagates,
 * and the view callback is skipped.
 */
package app.review.presenter

import android.content.Context
import app.ui.helpers.CrashReporter
import app.review.contract.ReviewView
import app.evaluation.service.EvaluationControlService
import app.injection.BasePresenter
import app.injection.Presenter

class ReviewPresenter(
    private val context: Context?, private val view: ReviewView
) : BasePresenter(), Presenter {

    /**
     * Replaced on every call, so it only holds the service used most recently.
     */
    lateinit var useCase: EvaluationControlService

    fun remindLater(msisdn: Long) {
        useCase = EvaluationControlService()
        useCase.recordAccess(msisdn)
        view.onRemindLater()
    }



    fun rate(msisdn: Long) {
        try {
            useCase = EvaluationControlService()
            useCase.createEvaluation(msisdn)
            view.onRate()

        } catch (e: Exception) {
            view.showError()
            CrashReporter.recordException(e)
        }
    }

    fun neverAsk(msisdn: Long) {
        useCase = EvaluationControlService()
        useCase.recordAnswer(msisdn)
        view.onNeverAsk()
    }

}
