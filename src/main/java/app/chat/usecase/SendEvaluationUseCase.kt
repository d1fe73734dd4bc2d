/*
 * Sends an evaluation through its repository and returns that repository's response stream, so
 * errors and completion come straight from the repository.
 */
package app.chat.usecase

import app.chat.evaluation.remote.SendEvaluationRepository
import com.valrobex.feature.chat.data.domain.SendEvaluationDomain
import com.valrobex.feature.chat.data.domain.SendEvaluationResponse
import io.reactivex.Flowable

class SendEvaluationUseCase(private var repository: SendEvaluationRepository) : UseCase<SendEvaluationDomain, Flowable<SendEvaluationResponse>>() {

    fun execute(param: SendEvaluationDomain): Flowable<SendEvaluationResponse> {
        // The identity map passes each response on unchanged.
        return repository.sendEvaluation(param).map {
            it
        }
    }
}
