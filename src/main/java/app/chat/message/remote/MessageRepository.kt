/*
 * Passes chat message calls straight through to MessageApi2. History is fetched by a timestamp
 * string, and comments and messages are each posted as domain request objects. Every method
 * returns the API's Flowable after subscribeOnIo, leaving subscription and error handling to the
 * caller.
 */
package app.chat.message.remote

import app.common.subscribeOnIo
import chat.message.api.MessageApi2
import com.valrobex.feature.chat.data.domain.MessageDomainResponse
import com.valrobex.feature.chat.data.domain.SendCommentDomain
import com.valrobex.feature.chat.data.domain.SendMessageDomain
import com.valrobex.feature.chat.data.domain.SendMessageResponse
import io.reactivex.Flowable

class MessageRepository(
    private val serviceApi: MessageApi2
) {
    fun getMessages(timestamp: String): Flowable<List<MessageDomainResponse>> {
        return serviceApi.fetchHistory(timestamp).subscribeOnIo()
    }

    fun sendComment(request: SendCommentDomain): Flowable<SendMessageResponse> {
        return serviceApi.sendComment(request).subscribeOnIo()
    }

    fun sendMessage(request: SendMessageDomain): Flowable<SendMessageResponse> {
        return serviceApi.sendMessage(request).subscribeOnIo()
    }

}
