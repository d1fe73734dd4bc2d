package app.chat.session.remote

import app.common.subscribeOnIo
import chat.data.ChatRepository
import chat.event.MessageEvent
import com.valrobex.feature.chat.data.domain.MessageDomainResponse
import io.reactivex.Flowable

class SessionRepository(
    private var service: ChatRepository
) {

    fun fetchSessions(): Flowable<MessageEvent.ChatSessionSummary> {
        return service.loadMessages().subscribeOnIo()
    }

    /**
     * The emitted item is nullable, so callers must handle there being no latest message.
     */
    fun fetchLatestMessage(): Flowable<MessageDomainResponse?> {
        return service.loadLatestMessage().subscribeOnIo()
    }

}
