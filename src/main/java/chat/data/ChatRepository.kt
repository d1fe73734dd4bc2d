/*
 * Scarlet receive streams for the chat websocket: one of raw connection events and one of incoming
 * messages, implemented through ChatModule.
 */
package chat.data

import com.valrobex.feature.chat.data.domain.MessageDomainResponse
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import io.reactivex.Flowable

interface ChatRepository {
    @Receive
    fun loadMessages(): Flowable<WebSocket.Event?>?

    @Receive
    fun loadLatestMessage(): Flowable<MessageDomainResponse?>?
}
