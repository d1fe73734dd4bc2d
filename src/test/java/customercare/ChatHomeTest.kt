package customercare

import app.start.SignedIn
import android.content.Intent
import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.di4.KoinInitializer
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.chat.presentation.view.ui.home.ChatHomeActivity
import com.valrobex.feature.chat.presentation.view.ui.message.ChatMessageActivity
import com.valrobex.network.feature.chat.model.domain.ChatDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat home reads the welcome label from the chat configuration and opens the conversation with it. */
@RunWith(RobolectricTestRunner::class)
class ChatHomeTest {

    private lateinit var server: BackendServer
    private var serverUp = true

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "",
            "CONTROLE", userName = "ANA SOUZA", idProfileCore = "CONSUMER", planCodeCore = "CONTROLE_8GB"))
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        if (serverUp) server.stop()
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    private fun openedConversation(): Intent? {
        val activity = Robolectric.buildActivity(ChatHomeActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        return started
    }

    @Test
    fun opensTheConversationWithTheConfiguredWelcome() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn("11987654321", "9630"), "", ""))
        val started = openedConversation()
        assertNotNull(started)
        assertEquals(ChatMessageActivity::class.java.name, started!!.component!!.className)
        val welcome = started.getParcelableExtra<ChatDomain>("welcome_data_extra")!!
        assertEquals("Olá, Ana! Em que posso ajudar?", welcome.welcomeMessage)
    }

    @Test
    fun withoutTheConfigurationTheDefaultWelcomeIsUsed() {
        // With the configuration server unreachable, the screen's default message is used.
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn("11987654321", "9630"), "", ""))
        server.stop()
        serverUp = false
        val started = openedConversation()
        val welcome = started!!.getParcelableExtra<ChatDomain>("welcome_data_extra")!!
        assertNotNull(welcome.welcomeMessage)
        assertEquals(RuntimeEnvironment.getApplication().getString(app.resources5.StringResources.config_management_error),
            welcome.welcomeMessage)
    }
}
