package shell

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.notification.optin.adapter.PushOptinFragment2
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Notification settings (the main screen's side-menu route): the injected presenter lists the line's push settings from the server. */
@RunWith(RobolectricTestRunner::class)
class PushOptinScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSettingsScreenShowsTheServersPushSettings() {
        signedIn = SignedIn("21998761234", "2580")
        signedIn.main.openOptinScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val shown = signedIn.main.supportFragmentManager.findFragmentById(R.id.fragments) as PushOptinFragment2
        val adapter = shown.optinAdapter
        val until = System.currentTimeMillis() + 10_000
        while (adapter.state == adapter.loadingState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(adapter.detailedState, adapter.state)
        assertTrue(texts(shown.requireView()).contains("Alertas de consumo da internet"))
    }
}
