package home

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import app.profile.MyProfileFragment
import app.setup.NotificationHelper
import app.start.SignedIn
import app.start.StartApp
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.DeepLinkActivity
import com.accenture.valrobex.activities.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import com.valrobex.data.remote.fcm.TimFirebaseMessagingService
import com.valrobex.feature.promotionalpush.presentation.view.activity.PromotionalPushActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * A promotional push on the signed-in prepaid line: the FCM message's notification, its tap (DeepLinkActivity)
 * and the main screen, which opens the promotional screen; the screen shows the configured offer
 * image for the push's template and its button hands the push's link back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionalPushTest {

    private lateinit var signedIn: SignedIn
    private var previousPicasso: Picasso? = null
    private val asked = mutableListOf<String>()
    /** The push-offer images asked for (the main screen's own images aside). */
    private val loaded get() = synchronized(asked) { asked.filter { it.contains("push-offers") } }

    @Before
    fun start() {
        NotificationHelper.notificationManager = null
        // Picasso's images answered here (a device fetches them): each asked address is kept
        previousPicasso = ReflectionHelpers.getStaticField(Picasso::class.java, "singleton")
        val images = object : RequestHandler() {
            override fun canHandleRequest(data: Request) = true
            override fun load(request: Request, networkPolicy: Int): Result {
                synchronized(asked) { asked.add(request.uri.toString()) }
                return Result(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK)
            }
        }
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton",
            Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(images).build())
    }

    @After
    fun stop() {
        signedIn.stop()
        NotificationHelper.notificationManager = null
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", previousPicasso)
    }

    /** The promotional screen that tapping the push's notification leads the signed-in user to. */
    private fun tapPush(vararg data: Pair<String, String>): Pair<MainActivity, Intent> {
        signedIn = SignedIn("21998761234", "2580")
        val service = Robolectric.buildService(TimFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "Oferta").addData("body", "Só hoje")
        data.forEach { message.addData(it.first, it.second) }
        service.onMessageReceived(message.build())
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        // the main screen runs: the tap opens the push on it
        val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, tap).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(entry, MainActivity::class.java)).setup().get()
        return main to next(main, PromotionalPushActivity::class.java)
    }

    private fun next(activity: Activity, screen: Class<*>): Intent {
        val next = StartApp.nextScreen(activity)
        assertEquals(screen.name, next.component!!.className)
        return next
    }

    @Test
    fun aSuperPushOpensItsOfferAndItsButtonOpensThePushUrl() {
        val (main, promotional) = tapPush("superPush" to "true", "template" to "verao", "validade" to "31122099100000",
            "url" to "https://loja.example/oferta")
        assertFalse(promotional.getBooleanExtra("isDateExpired", true))

        val screen = Robolectric.buildActivity(PromotionalPushActivity::class.java, promotional).setup().get()
        SignInSession.idleUntil { loaded.isNotEmpty() }
        assertEquals(listOf("https://img.example/push-offers/verao/oferta-1-mdpi.png"), loaded)
        assertTrue(screen.findViewById<TextView>(R.id.text_name_promotional_push).text.isNotEmpty())

        screen.findViewById<android.view.View>(R.id.img_promotional_push).performClick()
        assertTrue(screen.isFinishing)
        shadowOf(main).receiveResult(promotional, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://loja.example/oferta", opened.dataString)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSuperPushWithALinkInTheAppOpensItsScreen() {
        val (main, promotional) = tapPush("superPush" to "true", "template" to "verao", "validade" to "31122099100000",
            "uri" to "/menu/meu-plano")
        val screen = Robolectric.buildActivity(PromotionalPushActivity::class.java, promotional).setup().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragments) }
        assertFalse(shown() is MyProfileFragment)

        screen.findViewById<android.view.View>(R.id.img_promotional_push).performClick()
        shadowOf(main).receiveResult(promotional, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is MyProfileFragment)
    }

    @Test
    fun aSuperPushWithTheChangePlanLinkOpensTheProfileTab() {
        // the push is done once its screen opens: the link comes back with no push waiting
        val (main, promotional) = tapPush("superPush" to "true", "template" to "verao", "validade" to "31122099100000",
            "uri" to "/menu/servicos/mudanca-de-planos")
        val screen = Robolectric.buildActivity(PromotionalPushActivity::class.java, promotional).setup().get()
        screen.findViewById<android.view.View>(R.id.img_promotional_push).performClick()
        shadowOf(main).receiveResult(promotional, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragments) is MyProfileFragment)
    }

    @Test
    fun anExpiredCampaignPushShowsTheExpiredOffer() {
        // not a super push: its campaign link opens the promotional screen on an activated (prepaid) line
        val (_, promotional) = tapPush("uri" to "/campaign1", "template" to "verao", "validade" to "01012020100000")
        assertTrue(promotional.getBooleanExtra("isDateExpired", false))

        Robolectric.buildActivity(PromotionalPushActivity::class.java, promotional).setup()
        SignInSession.idleUntil { loaded.isNotEmpty() }
        assertEquals(listOf("https://img.example/push-offers/verao/oferta-2-mdpi.png"), loaded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
