package chat.data

import com.valrobex.feature.chat.data.domain.MessageDomainResponse
import g.b0.b.l_2
import io.reactivex.Flowable

/**
 * Both the returned stream and its items are nullable, and callers must handle each.
 */
interface ChatRepository {
    @g.b0.b.t.a
    fun loadMessages(): Flowable<l_2.a?>?

    @g.b0.b.t.a
    fun loadLatestMessage(): Flowable<MessageDomainResponse?>?
}
