/*
 * Passes the session repository's WebSocket event stream straight through; the type allows emitted
 * events to be null.
 */
package app.chat.usecase

import app.chat.session.remote.SessionRepository
import com.tinder.scarlet.WebSocket
import io.reactivex.Flowable

class GetChatStateUseCase(private val repository: SessionRepository) : UseCase<Unit, Flowable<WebSocket.Event?>>() {
    fun execute(param: Unit): Flowable<WebSocket.Event?> {
        return repository.fetchSessions()
    }
}
