/*
 * Sends a message through the message repository and turns each reply into a response carrying its
 * id and timestamp.
 */
package app.chat.usecase

import app.chat.message.remote.MessageRepository
import app.ui.helpers.DateUtils
import com.valrobex.feature.chat.data.domain.SendMessageDomain
import g.t.h.h.model.MessageTimeDomainResponse
import io.reactivex.Flowable

class SendMessageUseCase constructor(private var repository: MessageRepository) : UseCase<SendMessageDomain, Flowable<MessageTimeDomainResponse>>() {
    fun execute(param: SendMessageDomain): Flowable<MessageTimeDomainResponse> {
        return repository.sendMessage(param).map {
            // A reply with a null timestamp gets the current time in a seconds-precision pattern
            // with no zone, so the response always has a timestamp.
            MessageTimeDomainResponse(id = it.id, timestamp = it.timestamp
                    ?: DateUtils.formatCurrentTime("yyyy-MM-dd'T'HH:mm:ss"))
        }
    }
}
