/*
 * Stores the user's answer to the rating prompt in an evaluation-control repository, then tells
 * the view which outcome happened. Each action builds a new EvaluationControlEntity keyed by the
 * login number and stamped with the current date string. It writes that entity through update and
 * only then calls the matching view callback. Postponing and declining first load the stored
 * record and keep its msisdn and accessCounter. Submitting writes a fresh record with a counter of
 * 0 and reads nothing first. The last constructor argument is 1 for postpone, 2 for decline and 3
 * for submit.
 */
package app.core.features.evaluation.rating.presenter

import android.content.Context
import data.prefs.LoginPreferences
import app.core.features.evaluation.rating.EvaluationPresenter
import app.core.features.evaluation.rating.EvaluationView
import app.ui.base3.BasePresenter
import app.util.AppUtils2
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository
import logging.core.Logger2

class EvaluationControlPresenter(private val context: Context?, private val view: EvaluationView) :
    BasePresenter(), EvaluationPresenter {

    /**
     * A new repository is assigned at the start of every action, so this field is only initialized
     * once the first action has run.
     */
    lateinit var evaluationControlRepository: EvaluationControlRepository

    fun postponeEvaluation() {
        try {
            evaluationControlRepository = EvaluationControlRepository()
            // A login that is not a plain number makes toLong throw NumberFormatException. The
            // catch below only logs it, so the view is not told and the sheet stays open.
            val user = evaluationControlRepository.getByMsisdn(LoginPreferences.getLogin(context).toLong())
            var entity: EvaluationControlEntity? = null
            if (user != null) {

                entity = AppUtils2.getStringDateCurrent()?.let {
                    EvaluationControlEntity(
                        user.msisdn,
                        user.accessCounter,
                        it,
                        1
                    )
                }
            }
            // If there is no stored record or no date string, nothing is written, but the view is
            // still told the prompt was dismissed.
            if (entity != null) {
                evaluationControlRepository.update(entity)
            }
            view.onRatingDismissed()
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }

    fun submitEvaluation() {
        try {
            evaluationControlRepository = EvaluationControlRepository()
            val user = AppUtils2.getStringDateCurrent()?.let {
                LoginPreferences.getLogin(context).toLong()?.let { it1 ->
                    EvaluationControlEntity(
                        it1,
                        0,
                        it,
                        3
                    )
                }
            }
            if (user != null) {
                evaluationControlRepository.update(user)
            }
            view.onRatingSubmitted()
        } catch (e: Exception) {
            // Only submit reports failure to the view. An exception thrown inside
            // onRatingSubmitted itself also ends up here.
            view.onRatingFailed()
            Logger2.d(e)
        }
    }

    fun declineEvaluation() {
        try {
            evaluationControlRepository = EvaluationControlRepository()
            val user = evaluationControlRepository.getByMsisdn(LoginPreferences.getLogin(context).toLong())
            var entity: EvaluationControlEntity? = null
            if (user != null) {

                entity = AppUtils2.getStringDateCurrent()?.let {
                    EvaluationControlEntity(
                        user.msisdn,
                        user.accessCounter,
                        it,
                        2
                    )
                }
            }

            if (entity != null) {
                evaluationControlRepository.update(entity)
            }
            view.onRatingDeclined()
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }
}
