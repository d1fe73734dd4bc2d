/*
 * Maps each latest message emitted by the session repository into a chat balloon through the
 * shared mapper, passing repository errors and completion through unchanged.
 */
package app.chat.usecase

import app.chat.session.remote.SessionRepository
import chat.state.MessageBalloonMapper
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import io.reactivex.Flowable

class GetChatBalloonUseCase(private val repository: SessionRepository, private val mapper: MessageBalloonMapper) : UseCase<Unit, Flowable<ChatBalloonDomain>>() {
    fun execute(param: Unit): Flowable<ChatBalloonDomain> {
        return repository.fetchLatestMessage().map { mapper.toBalloon(it) }
    }
}
