/*
 * Retrofit endpoints for chat history and outgoing messages. History takes an optional timestamp
 * query, and a null timestamp leaves the parameter out because Retrofit skips null query values.
 * Messages and comments both post to app/messages and differ only in their body type.
 */
package chat.message.api

import com.valrobex.feature.chat.data.domain.MessageDomainResponse
import com.valrobex.feature.chat.data.domain.SendCommentDomain
import com.valrobex.feature.chat.data.domain.SendMessageDomain
import com.valrobex.feature.chat.data.domain.SendMessageResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi2 {
    @GET("app/messages/history")
    fun fetchHistory(@Query("timestamp") timestamp: String?): Flowable<List<MessageDomainResponse>>

    @POST("app/messages")
    fun sendMessage(@Body message: SendMessageDomain?): Flowable<SendMessageResponse>

    @POST("app/messages")
    fun sendComment(@Body comment: SendCommentDomain?): Flowable<SendMessageResponse>
}
