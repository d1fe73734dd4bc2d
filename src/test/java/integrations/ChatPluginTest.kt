package integrations

import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaArgs
import org.fenberex.norririx.app.BaseApplication
import org.fenberex.norririx.app.InjectingRef
import org.fenberex.norririx.chat.evdedex.LpPlugin
import org.fenberex.norririx.messages.MessageManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** NorriRix's chat plugin (registered in dma_config.xml): a chat line that a page posts joins the company's messages and the page is answered. */
@RunWith(RobolectricTestRunner::class)
class ChatPluginTest {

    @Test
    fun aPostedChatLineJoinsTheCompanysMessages() {
        val norririx = InjectingRef.getApplicationInstance<BaseApplication>(RuntimeEnvironment.getApplication())
        val plugin = LpPlugin()
        // as the Cordova bridge's plugin start does (PlatformPlugin.initialize)
        norririx.inject(plugin)
        val received = CompletableFuture<JSONObject>()
        val inbox = object : MessageManager.MessageListener() {
            override fun onProfileUpdated(share: String) {}
            override fun onProfileMessagesCleared(company: String) {}
            override fun onMessageRead(company: String, id: Int) {}
            override fun onUnreadChanged(company: String, id2: Int, b: Boolean) {}
            override fun onMessageReceived(json: JSONObject) {
                received.complete(json)
            }
        }
        plugin.messageManager.addListener(inbox)
        val answered = CompletableFuture<Boolean>()
        val page = object : CallbackContext("postChat", null) {
            override fun success() {
                answered.complete(true)
            }
        }
        try {
            plugin.executeAction("postChat", CordovaArgs(JSONArray(listOf("Valrobex", "Cliente", "Quero ajuda", "no-visit"))), page, true)
            val message = received.get(10, TimeUnit.SECONDS)
            assertEquals("Valrobex", message.getString("to"))
            assertEquals("Quero ajuda", message.getString("html"))
            assertEquals(true, answered.get(10, TimeUnit.SECONDS))
        } finally {
            plugin.messageManager.removeListener(inbox)
            plugin.executor.destroy()
        }
    }
}
