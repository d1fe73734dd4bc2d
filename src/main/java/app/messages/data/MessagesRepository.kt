/*
 * Fetches messages for a subscriber number through MessagesDataSource and turns each emitted
 * response into one MessageDomain through MessageMapper. Only the first message and its first
 * action survive the mapping.
 */
package app.messages.data

import android.content.Context
import app.messages.MessagesDataSource
import app.ui.base3.CustomerDataProvider
import com.valrobex.network.feature.messages.model.domain.Action
import com.valrobex.network.feature.messages.model.domain.MessageDomain
import com.valrobex.network.feature.messages.model.entity.MessagesEntity
import io.reactivex.Observable

class MessagesRepository(context: Context) : CustomerDataProvider() {

    private val service by lazy {
        MessagesDataSource(context)
    }

    fun fetchMessages(msisdn: String): Observable<MessageDomain> {
        return service.loadMessages(msisdn).map(MessageMapper)
    }


    // Maps the first message of the response (and its first action) into the domain model.
    object MessageMapper : (MessagesEntity) -> MessageDomain {

        /**
         * A null or empty message list yields a domain object whose strings are all empty and
         * whose priority is null; with three messages, the second and third are dropped. Missing
         * action fields become empty strings, so the label is never null here.
         */
        override fun invoke(entities: MessagesEntity): MessageDomain {
            return MessageDomain(
                id = entities.message?.firstOrNull()?.id ?: "",
                title = entities.message?.firstOrNull()?.title ?: "",
                text = entities.message?.firstOrNull()?.text ?: "",
                text2 = entities.message?.firstOrNull()?.text2 ?: "",
                bannerType = entities.message?.firstOrNull()?.bannerType ?: "",
                priority = entities.message?.firstOrNull()?.priority,
                action = Action(
                    label = entities.message?.firstOrNull()?.action?.firstOrNull()?.label ?: "",
                    type = entities.message?.firstOrNull()?.action?.firstOrNull()?.type ?: ""
                )
            )
        }
    }
}
