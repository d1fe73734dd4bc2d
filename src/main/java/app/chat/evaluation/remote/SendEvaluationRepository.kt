/*
 * Sends a chat evaluation request through EvaluationApi unchanged and returns that call's Flowable
 * after applying the shared subscribeOnIo extension. Nothing subscribes here.
 */
package app.chat.evaluation.remote

import app.common.subscribeOnIo
import chat.evaluation.api.EvaluationApi
import com.valrobex.feature.chat.data.domain.SendEvaluationDomain
import com.valrobex.feature.chat.data.domain.SendEvaluationResponse
import io.reactivex.Flowable

class SendEvaluationRepository(
    private val serviceApi: EvaluationApi
) {

    fun sendEvaluation(request: SendEvaluationDomain): Flowable<SendEvaluationResponse> {
        return serviceApi.sendEvaluation(request).subscribeOnIo()
    }

}
