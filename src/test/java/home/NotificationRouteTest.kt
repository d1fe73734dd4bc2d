package home

import android.os.Looper
import android.view.View
import app.notification.di.NotificationFragment
import app.notification.webview.NotificationWebViewFragment
import app.resources2.ViewIds
import app.start.SignedIn
import com.google.firebase.messaging.RemoteMessage
import com.valrobex.data.remote.fcm.TimFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pushes kept for the line: the side menu's notifications, their full list ("see more"), and a push's carrier page in the notification's web view. */
@RunWith(RobolectricTestRunner::class)
class NotificationRouteTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    @Config(qualifiers = "+h3000dp")
    fun theSideMenusNotificationsOpenAKeptPushsPageInTheWebView() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        val service = Robolectric.buildService(TimFirebaseMessagingService::class.java).create().get()
        // four pushes: the menu's notifications show three and "see more" lists them all
        for (page in listOf("bonus", "fatura", "recarga", "roaming")) {
            service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Aviso $page")
                .addData("body", "Oferta para voce").addData("subject", "ofertas").addData("url", "https://www.carrier.example/$page").build())
        }

        main.findViewById<View>(ViewIds.menu_notifications_include).performClick()
        SignedIn.settle()
        main.findViewById<View>(ViewIds.text_see_more_notification_digital).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.supportFragmentManager.findFragmentById(ViewIds.fl_fragments) as NotificationFragment
        list.requireView().findViewById<View>(ViewIds.notification_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = main.supportFragmentManager.findFragmentById(ViewIds.fl_fragments) as NotificationWebViewFragment
        assertEquals("https://www.carrier.example/bonus", shadowOf(page.webView).lastLoadedUrl)
    }
}
