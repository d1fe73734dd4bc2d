package foundation

import app.chat.balloon.ChatBalloonAdapter
import app.chat.balloon.ChatBalloonListener
import app.chat.state.SenderRole
import com.valrobex.essential.core.widget.chatlist.domain.ChatBalloonDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat list drops a balloon with empty quick replies and nothing else to show; date headers go in unchecked. */
@RunWith(RobolectricTestRunner::class)
class ChatBalloonAdapterTest {
    private val listener = object : ChatBalloonListener {
        override fun onBalloonClicked(obj: ChatBalloonDomain, position: Int) {}
        override fun onBalloonLongClicked(obj: ChatBalloonDomain, position: Int) {}
        override fun onQuickReply(reply: String) {}
        override fun onBalloonRetry(obj: ChatBalloonDomain) {}
    }

    @Test
    fun keepsBalloonsWithContentAndAppendsHeaders() {
        val adapter = ChatBalloonAdapter(mutableListOf(), listener)
        adapter.addBalloon(ChatBalloonDomain(messageId = "Olá", source = SenderRole.USER, timestamp = "2026-12-15T10:00:00"), false)
        val noReplies = ChatBalloonDomain.Metadata(emptyList(), null, null, null, ChatBalloonDomain.Agent())
        adapter.addBalloon(ChatBalloonDomain(metadata = noReplies, source = SenderRole.USER, timestamp = "2026-12-15T10:01:00"), false)
        assertEquals(1, adapter.itemCount)

        adapter.appendBalloon(ChatBalloonDomain(messageId = "", source = SenderRole.USER, timestamp = "2026-12-15T10:00:00"))
        assertEquals(2, adapter.itemCount)
    }
}
