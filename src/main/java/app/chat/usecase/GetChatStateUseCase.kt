package app.chat.usecase

import app.chat.session.remote.SessionRepository
import messaging.event.MessageEvent
import io.reactivex.Flowable

class GetChatStateUseCase(private val repository: SessionRepository) : UseCase<Unit, Flowable<MessageEvent.ChatSessionSummary>>() {
    fun execute(param: Unit): Flowable<MessageEvent.ChatSessionSummary> {
        // param is ignored, and the repository stream is returned unchanged.
        return repository.fetchSessions()
    }
}
