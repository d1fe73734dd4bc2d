/*
 * Exposes the chat repository's socket event stream and its latest-message stream. When
 * ChatRepository returns null, Flowable.empty() stands in, completing without items, and
 * subscribeOnIo is applied afterwards.
 */
package app.chat.session.remote

import app.common.subscribeOnIo
import chat.data.ChatRepository
import com.valrobex.feature.chat.data.domain.MessageDomainResponse
import com.tinder.scarlet.WebSocket
import io.reactivex.Flowable

class SessionRepository(
    private var service: ChatRepository
) {

    fun fetchSessions(): Flowable<WebSocket.Event?> {
        return (service.loadMessages() ?: Flowable.empty()).subscribeOnIo()
    }

    fun fetchLatestMessage(): Flowable<MessageDomainResponse?> {
        return (service.loadLatestMessage() ?: Flowable.empty()).subscribeOnIo()
    }

}
