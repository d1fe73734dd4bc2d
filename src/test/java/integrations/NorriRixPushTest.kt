package integrations

import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import app.backend.BackendServer
import app.start.SignedIn
import com.google.firebase.messaging.RemoteMessage
import com.valrobex.data.remote.fcm.TimFirebaseMessagingService
import org.fenberex.norririx.app.BaseApplication
import org.fenberex.norririx.app.InjectingRef
import org.fenberex.norririx.app.NorriRixComponent
import org.fenberex.norririx.netconnection.NetConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The app's push service hands NorriRix its new push token (subscribed on NorriRix's server) and NorriRix's own pushes. */
@RunWith(RobolectricTestRunner::class)
class NorriRixPushTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var norririx: BaseApplication

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        // as on a new process: NorriRix and its connection (static) of this test's application and server
        ReflectionHelpers.setStaticField(InjectingRef::class.java, "manager", null)
        ReflectionHelpers.setStaticField(NetConnection::class.java, "instance", null)
        norririx = InjectingRef.defineApplication(app, NorriRixComponent::class.java)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun aNewPushTokenIsSubscribedOnNorriRixsServer() {
        Robolectric.buildService(TimFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-7")
        SignedIn.settle()
        val subscription = server.data().pushSubscriptions().single().asJsonObject
        assertEquals("fcm-token-7", subscription.get("userId").asString)
        assertEquals("gms", subscription.get("provider").asString)
        assertNotNull(norririx.preferences.getString("push_token_last_subscription"))
    }

    @Test
    fun aNorriRixPushGoesToItsLibraryAndIsNotShown() {
        val service = Robolectric.buildService(TimFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("dma_library_data", "{\"profiles_update_period\":\"3600000\"}").addData("title", "NorriRix integ").build())
        assertEquals("3600000", norririx.preferences.getString("profiles_update_period"))
        assertNotNull(norririx.preferences.getString("push_received_time"))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("dma_latest_push_payload", "")!!.contains("profiles_update_period"))
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }
}
