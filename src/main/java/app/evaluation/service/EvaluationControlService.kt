/*
 * Maintains the stored evaluation-control record for an msisdn through
 * EvaluationControlRepository, rewriting it with the current date-time and a numeric status. Each
 * method opens a new repository, and any exception is reported to CrashReporter and swallowed, so
 * callers never see failures. recordAccess and recordAnswer only rewrite an existing record and
 * keep its counter, while createEvaluation writes one from scratch.
 */
package app.evaluation.service

import app.fcm.TextUtils2
import app.ui.helpers.CrashReporter
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository

class EvaluationControlService {

    /**
     * lateinit because every method assigns it before use; reading it before any method has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var evaluationControlRepository: EvaluationControlRepository

    fun recordAccess(msisdn: Long) {
        try {
            evaluationControlRepository = EvaluationControlRepository()
            val recentEvaluation = evaluationControlRepository.getByMsisdn(msisdn)
            // Null when no record exists or no current date-time is available; in either case
            // nothing is written.
            val evaluationControlEntity = recentEvaluation?.let { evaluation ->
                TextUtils2.instance.currentDateTime()?.let {
                        EvaluationControlEntity(evaluation.msisdn,
                                evaluation.accessCounter,
                                it,
                                1)
                }
            }
            evaluationControlEntity?.let{
                evaluationControlRepository.update(it)
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    fun createEvaluation(msisdn: Long) {
        try {
            evaluationControlRepository = EvaluationControlRepository()
            val dateTime = TextUtils2.instance.currentDateTime()
            val evaluationControlEntity = dateTime?.let {
                // The counter starts at 0 with status 3, and the entity is written through update
                // just like the rewrites in the other methods.
                EvaluationControlEntity(
                    msisdn,
                    0,
                    it,
                    3)
            }
            evaluationControlEntity?.let{
                evaluationControlRepository.update(it)
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    fun recordAnswer(msisdn: Long) {
        try {
            evaluationControlRepository = EvaluationControlRepository()
            val recentEvaluation = evaluationControlRepository.getByMsisdn(msisdn)
            val evaluationControlEntity = recentEvaluation?.let { evaluation ->
                TextUtils2.instance.currentDateTime()?.let {
                    // Same as recordAccess except that the status written is 2 instead of 1.
                    EvaluationControlEntity(
                            evaluation.msisdn,
                            evaluation.accessCounter,
                            it,
                            2)
                }
            }
            evaluationControlEntity?.let{
                evaluationControlRepository.update(it)
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }
}
