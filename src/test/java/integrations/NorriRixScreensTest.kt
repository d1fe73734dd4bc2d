package integrations

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import app.backend.BackendServer
import app.norririx.web.ResourceIds2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaArgs
import org.apache.cordova.PluginResult
import org.fenberex.norririx.activities.InboxActivity
import org.fenberex.norririx.activities.MapsActivity
import org.fenberex.norririx.activities.NotificationActivity
import org.fenberex.norririx.activities.PopupActivity
import org.fenberex.norririx.activities.ViewChatActivity
import org.fenberex.norririx.app.BaseApplication
import org.fenberex.norririx.app.InjectingRef
import org.fenberex.norririx.app.NorriRixComponent
import org.fenberex.norririx.chat.evdedex.LpPlugin
import org.fenberex.norririx.messages.MessageManager
import org.fenberex.norririx.netconnection.NetConnection
import org.fenberex.norririx.webview.PlatformPlugin
import org.fenberex.norririx.webview.ProfilePlugin
import org.fenberex.norririx.webview.UiPlugin
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * NorriRix's message screens as its pages (UiPlugin, registered in dma_config.xml) open them: a notification link, a
 * popup, a company's chat (its profile from the profile server); chat lines of several companies are notified with the
 * inbox; and the SMS code that the verification page waits for.
 */
@RunWith(RobolectricTestRunner::class)
class NorriRixScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var norririx: BaseApplication

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        // NorriRix of this test's process: the one that an earlier test's application defined (static) runs in that
        // application, where the screens it starts and its notifications would go, and its connection (static too)
        // keeps the server of that test
        ReflectionHelpers.setStaticField(InjectingRef::class.java, "manager", null)
        ReflectionHelpers.setStaticField(NetConnection::class.java, "instance", null)
        norririx = InjectingRef.defineApplication(app, NorriRixComponent::class.java)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    /** A page's call of one of its plugins' actions, as the Cordova bridge makes it. */
    private fun <T : PlatformPlugin> page(plugin: T): T {
        plugin.app = norririx
        norririx.inject(plugin)
        return plugin
    }

    private fun ui(action: String, vararg args: Any) {
        page(UiPlugin()).executeAction(action, CordovaArgs(JSONArray(args.toList())), CallbackContext(action, null), true)
    }

    /** The next screen the app starts, waiting up to ten seconds for the servers' answers. */
    private fun nextScreen(): Intent? {
        val until = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        return started
    }

    /** A page's map picker (UiPlugin's startActivity of MapsActivity); without Play services the screen offers their error and closes on its cancel. */
    @Test
    fun aPagesMapPickerOpensTheMapScreen() {
        ui("startActivity", JSONObject().put("action", "android.intent.action.VIEW").put("package", app.packageName)
            .put("class", MapsActivity::class.java.name).put("extras", JSONObject().put("locale", "pt")))
        val opened = nextScreen()!!
        assertEquals(MapsActivity::class.java.name, opened.component!!.className)
        val map = Robolectric.buildActivity(MapsActivity::class.java, opened).setup().get()
        assertEquals(android.view.View.GONE, map.findViewById<android.view.View>(ResourceIds2.activity_maps_stuff).visibility)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map.isFinishing)
    }

    /** A place sent from a page's map picker goes back to that page, in a broadcast that only this app gets. */
    @Test
    fun aPlaceSentFromTheMapPickerGoesBackToThePageOnly() {
        val answers = mutableListOf<String>()
        val callback = object : CallbackContext("startActivity", null) {
            override fun sendPluginResult(result: PluginResult) {
                answers.add(result.message)
            }
        }
        page(UiPlugin()).executeAction("startActivity", CordovaArgs(JSONArray(listOf(JSONObject().put("action", "android.intent.action.VIEW")
            .put("package", app.packageName).put("class", MapsActivity::class.java.name).put("extras", JSONObject().put("locale", "pt"))))), callback, true)
        val map = Robolectric.buildActivity(MapsActivity::class.java, nextScreen()!!).setup().get()
        // the camera's target, as the map gives it when it stops
        map.position = LatLng(-23.5614, -46.6559)
        map.onSendAddress("Avenida Paulista", "900", map.position)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.packageName, shadowOf(app).broadcastIntents.last().`package`)
        assertTrue(answers.toString(), answers.single().contains("900, Avenida Paulista"))
    }

    @Test
    fun aPagesNotificationLinkOpensTheNotificationScreenWhichClearsTheNotification() {
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifications.notify(1, Notification.Builder(app, "dma").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        ui("openLink", "https://lucy.portal-host.example/news.html", false, "Meu TIM", true, false)
        val opened = nextScreen()!!
        assertEquals(NotificationActivity::class.java.name, opened.component!!.className)
        assertEquals("https://lucy.portal-host.example/news.html", opened.getStringExtra("url"))
        Robolectric.buildActivity(NotificationActivity::class.java, opened).setup()
        assertNull(shadowOf(notifications).getNotification(1))
    }

    @Test
    fun aPagesNotificationOpensThePopupWhichMarksTheMessageRead() {
        ui("openNotification", JSONObject()
            .put("from", "Meu TIM").put("url", "https://lucy.portal-host.example/promo.html").put("where", "app").put("idInProfile", 3))
        val opened = nextScreen()!!
        assertEquals(PopupActivity::class.java.name, opened.component!!.className)
        val read = mutableListOf<String>()
        val inbox = object : MessageManager.MessageListener() {
            override fun onProfileUpdated(share: String) {}
            override fun onProfileMessagesCleared(company: String) {}
            override fun onMessageRead(company: String, id: Int) {}
            override fun onMessageReceived(json: JSONObject) {}
            override fun onUnreadChanged(company: String, id2: Int, b: Boolean) {
                read += "$company $id2 $b"
            }
        }
        val messages = norririx.get(MessageManager::class.java)
        messages.addListener(inbox)
        try {
            Robolectric.buildActivity(PopupActivity::class.java, opened).setup()
        } finally {
            messages.removeListener(inbox)
        }
        assertEquals(listOf("Meu TIM 3 false"), read)
    }

    /** A notification without link from a company whose profile the app does not hold opens no popup (and no crash). */
    @Test
    fun aPagesNotificationFromAnUnknownCompanyOpensNoPopup() {
        ui("openNotification", JSONObject().put("from", "Empresa Nova").put("where", "app").put("idInProfile", 4))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aPagesChatLinkOpensTheCompanysChatFromItsProfile() {
        ui("openChat", "Meu TIM")
        val opened = nextScreen()!!
        assertEquals(ViewChatActivity::class.java.name, opened.component!!.className)
        assertEquals(server.baseUrl + "chat/valrobex.html#/messages", opened.getStringExtra("url"))
        Robolectric.buildActivity(ViewChatActivity::class.java, opened).setup()
    }

    @Test
    fun chatLinesOfTwoCompaniesAreNotifiedWithTheInbox() {
        val messages = norririx.get(MessageManager::class.java)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        fun await(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // as the chat session hands on a company's line (ChatSession.handleEvent): the first brings the companies'
        // profiles from the profile server, and is kept unread
        messages.onMessage(JSONObject().put("from", "Meu TIM").put("type", "chat").put("subject", "Meu TIM").put("html", "Sua fatura chegou"))
        await { messages.messageStore.optInt("unreadInStore") == 1 }
        messages.onMessage(JSONObject().put("from", "Valrobex Ofertas").put("type", "chat").put("subject", "Valrobex Ofertas").put("html", "Oferta nova"))
        fun opens() = notifications.getNotification(1)?.contentIntent?.let { shadowOf(it).savedIntent }
        await { opens()?.component?.className == InboxActivity::class.java.name }
        val inbox = opens()!!
        assertEquals(InboxActivity::class.java.name, inbox.component!!.className)
        val screen = Robolectric.buildActivity(InboxActivity::class.java, inbox).setup().get()
        // the company's page, which the servers serve
        assertEquals(server.baseUrl + "profiles/valrobex.html", shadowOf(screen.cordovaWebView.engine.view as WebView).lastLoadedUrl)
    }

    @Test
    fun theVerificationPageGetsTheCodeOfTheRetrievedSms() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val answers = mutableListOf<String>()
        val callback = object : CallbackContext("startSmsRetriever", null) {
            override fun success(message: String?) {
                answers += "sms $message"
            }

            override fun error(code: Int) {
                answers += "error $code"
            }
        }
        page(ProfilePlugin()).executeAction("startSmsRetriever", CordovaArgs(JSONArray()), callback, true)
        shadowOf(Looper.getMainLooper()).idle()
        val sms = Bundle()
        sms.putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
        sms.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Seu codigo: 482913 FA+9qCX9VSu")
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(sms))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, answers.contains("sms <#> Seu codigo: 482913 FA+9qCX9VSu"))
    }

    /**
     * A page's caller lookup (ProfilePlugin's getByPhone): a number that no loaded profile lists answers nothing at
     * first, while the profile store asks the profile server's phone check for it; once the company's profile has come,
     * the lookup answers it. A number that no company lists stays unanswered.
     */
    @Test
    fun aPagesCallerLookupFindsTheCompanyOfANumber() {
        fun byPhone(phone: String): JSONObject {
            val answer = CompletableFuture<JSONObject>()
            page(ProfilePlugin()).executeAction("getByPhone", CordovaArgs(JSONArray(listOf(phone))), object : CallbackContext("getByPhone", null) {
                override fun success(message: JSONObject?) {
                    answer.complete(message)
                }
            }, true)
            return answer.getNow(null)!!
        }
        assertEquals(0, byPhone("1056").length())
        assertEquals(0, byPhone("1099").length())
        var found = byPhone("1056")
        val until = System.currentTimeMillis() + 10_000
        while (!found.has("profile") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            found = byPhone("1056")
        }
        assertEquals("Meu TIM", found.getString("profile"))
        assertEquals("Central de relacionamento", found.getJSONArray("phones").getJSONObject(0).getString("name"))
        assertEquals(0, byPhone("1099").length())
    }

    /**
     * A company's chat page (LpPlugin) connects to the chat server that the company's profile names and requests a chat:
     * the agent's greeting joins the company's messages, and a line the page posts reaches the agent.
     */
    @Test
    fun aCompanysChatPageStartsAChatWithItsAgent() {
        val lp = page(LpPlugin())
        fun call(action: String, vararg args: Any): JSONObject {
            val answer = CompletableFuture<JSONObject>()
            lp.executeAction(action, CordovaArgs(JSONArray(args.toList())), object : CallbackContext(action, null) {
                override fun success(message: JSONObject?) {
                    answer.complete(message)
                }
            }, true)
            val until = System.currentTimeMillis() + 20_000
            while (!answer.isDone && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return answer.getNow(null)!!
        }
        val greeting = CompletableFuture<JSONObject>()
        val inbox = object : MessageManager.MessageListener() {
            override fun onProfileUpdated(share: String) {}
            override fun onProfileMessagesCleared(company: String) {}
            override fun onMessageRead(company: String, id: Int) {}
            override fun onUnreadChanged(company: String, id2: Int, b: Boolean) {}
            override fun onMessageReceived(json: JSONObject) {
                if (json.has("by")) greeting.complete(json)
            }
        }
        val messages = norririx.get(MessageManager::class.java)
        messages.addListener(inbox)
        try {
            val visit = call("pingVisit", "Meu TIM", "")
            assertEquals("connected", visit.getString("state"))
            val chat = call("requestChat", JSONObject().put("visitKey", visit.getString("visitKey")).put("skill", "atendimento"))
            assertEquals("chatting", chat.getString("state"))
            assertEquals("Carla", greeting.get(10, TimeUnit.SECONDS).getString("by"))
            lp.executeAction("postChat", CordovaArgs(JSONArray(listOf("Meu TIM", "Cliente", "Minha fatura veio alta", visit.getString("visitKey")))),
                object : CallbackContext("postChat", null) {
                    override fun success() {}
                }, true)
            val until = System.currentTimeMillis() + 10_000
            while (server.data().evdedexChats()[0].asJsonObject.getAsJsonArray("lines").size() == 0 && System.currentTimeMillis() < until) {
                Thread.sleep(20)
            }
        } finally {
            messages.removeListener(inbox)
            lp.executor.destroy()
        }
        val requested = server.data().evdedexChats().single().asJsonObject
        assertEquals("atendimento", requested.get("skill").asString)
        assertEquals("Minha fatura veio alta", requested.getAsJsonArray("lines")[0].asString)
    }
}
