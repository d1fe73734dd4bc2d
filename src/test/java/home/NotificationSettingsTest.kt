package home

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.notification.optin.adapter.PushOptinFragment2
import app.resources2.ViewIds
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.notification.presenter.NotificationPresenter
import com.lanlevio.module.data.model.notification.Notification
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The side menu's notification settings: a switched setting is saved for the line (only the changed one is sent) and the success shows; the kept notifications are cleaned. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun aSwitchedSettingIsSavedForTheLine() {
        signedIn = SignedIn("21998761234", "2580")
        signedIn.main.openOptinScreen()
        SignedIn.settle()
        val settings = signedIn.main.supportFragmentManager.findFragmentById(R.id.fragments) as PushOptinFragment2
        // the third setting, "Consumo", is off
        settings.optinAdapter.detailedViewHolder.itemContainer.getChildAt(2).findViewById<SwitchCompat>(ViewIds.stPush).performClick()
        settings.saveButton.performClick()
        SignedIn.settle()
        val saved = signedIn.server.data().customer("21998761234").getAsJsonArray("pushConfig")
        assertEquals(listOf("active", "active", "active"), saved.map { it.asJsonObject.get("status").asString })
        assertEquals(settings.getString(R.string.dialog_message_sucess_push_notification),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
    }

    @Test
    fun theKeptNotificationsAreCleaned() {
        signedIn = SignedIn("21998761234", "2580")
        val presenter = NotificationPresenter(NotificationRepository(signedIn.main), AccessTokenRepository(signedIn.main), signedIn.main)
        presenter.loadMsisdn()
        presenter.saveNotification(Notification(title = "Bonus de 1GB", body = "Oferta para voce", subject = "ofertas", url = "https://www.carrier.example/bonus", checked = false))
        assertEquals(1, presenter.getNotifications().size)
        signedIn.main.openOptinScreen()
        SignedIn.settle()
        val settings = signedIn.main.supportFragmentManager.findFragmentById(R.id.fragments) as PushOptinFragment2
        settings.requireView().findViewById<android.view.View>(ViewIds.text_notification_clean).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        assertEquals(0, presenter.getNotifications().size)
        assertTrue(settings.requireView().findViewById<android.view.View>(ViewIds.container_notification_empty).isShown)
    }
}
