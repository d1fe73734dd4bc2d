/*
 * Retrofit endpoint that posts a chat evaluation as the request body to app/messages and emits the
 * parsed SendEvaluationResponse.
 */
package chat.evaluation.api

import com.valrobex.feature.chat.data.domain.SendEvaluationDomain
import com.valrobex.feature.chat.data.domain.SendEvaluationResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface EvaluationApi {
    @POST("app/messages")
    fun sendEvaluation(@Body evaluation: SendEvaluationDomain?): Flowable<SendEvaluationResponse>
}
