package domain

import android.app.NotificationManager
import android.content.Context
import app.message.repository.MessageRepository
import app.setup.NotificationHelper
import com.accenture.valrobex.activities.DeepLinkActivity
import com.google.firebase.messaging.RemoteMessage
import com.valrobex.data.remote.fcm.TimFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push that no SDK claims is kept in the inbox and shown as a notification whose tap opens the deep-link screen. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @After
    fun dropCachedManager() {
        // the helper keeps the first context's manager; a new process would start without it
        NotificationHelper.notificationManager = null
    }

    @Test
    fun pushShowsNotificationThatOpensDeepLink() {
        NotificationHelper.notificationManager = null
        val service = Robolectric.buildService(TimFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("title", "Bônus liberado")
            .addData("body", "Seu bônus de 1GB já está ativo")
            .addData("uri", "valrobex://bonus")
            .build()

        service.onMessageReceived(message)

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Bônus liberado", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent)
        assertEquals(DeepLinkActivity::class.java.name, tap.savedIntent.component?.className)
        assertEquals("valrobex://bonus", tap.savedIntent.getStringExtra("uri"))
        assertEquals("Bônus liberado", MessageRepository(service).findAll().single().title)
    }
}
