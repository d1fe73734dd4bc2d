/*
 * Loads messages for a timestamp from the message repository and turns each emitted list into chat
 * balloons.
 */
package app.chat.usecase

import app.chat.message.remote.MessageRepository
import chat.state.MessageBalloonMapper
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import io.reactivex.Flowable

class GetChatBalloonsUseCase(private val repository: MessageRepository, private val mapper: MessageBalloonMapper) : UseCase<String, Flowable<List<ChatBalloonDomain>>>() {
    fun execute(timestamp: String): Flowable<List<ChatBalloonDomain>> {
        return repository.getMessages(timestamp).map {
            // mapNotNull drops messages the mapper returns null for, and apply flags each kept
            // balloon for grouped background before it is collected.
            it.mapNotNull { mapper.toBalloon(it)?.apply { viewConfig.isGroupBackground = true } }
        }
    }
}
