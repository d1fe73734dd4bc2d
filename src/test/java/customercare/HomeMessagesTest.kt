package customercare

import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.messages.presenter.MessagesPresenterImpl
import app.messages.view.MessagesPresenter
import app.messages.view.MessagesView
import com.valrobex.network.feature.messages.model.domain.MessageDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recharge.Backend

/** The home message card: the signed-in line's first message, from its open invoices. */
@RunWith(RobolectricTestRunner::class)
class HomeMessagesTest {

    private lateinit var server: BackendServer

    private class Card : MessagesView {
        var shown: MessageDomain? = null
        override fun createPresenter(): MessagesPresenter = throw UnsupportedOperationException()
        override fun showMessage(messages: MessageDomain?) { shown = messages }
    }

    @Before
    fun start() { server = Backend.start() }

    @After
    fun stop() = Backend.stop(server)

    private fun load(): Card {
        val card = Card()
        MessagesPresenterImpl(RuntimeEnvironment.getApplication(), card).loadMessages()
        Backend.waitFor { card.shown != null }
        return card
    }

    @Test
    fun anOpenInvoiceShowsItsBankSlipMessage() {
        Backend.signIn(server, "11987654321", "9630")
        val message = load().shown!!
        assertEquals("FAT-202611", message.id)
        assertEquals("Vence em 2026-12-20", message.text)
        assertEquals("boleto", message.action.type)
    }

    @Test
    fun aLineWithNothingOpenGetsAnEmptyMessageAndARefusalNone() {
        Backend.signIn(server, "21998761234", "2580")
        assertEquals("", load().shown!!.id)

        AccessControlHolder.setAccessControl(AccessControlObject(null, "expired", "", ""))
        val card = Card()
        MessagesPresenterImpl(RuntimeEnvironment.getApplication(), card).loadMessages()
        Backend.waitFor(1500) { false }
        assertNull(card.shown)
    }
}
