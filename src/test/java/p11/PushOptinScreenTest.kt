package p11

import android.os.Looper
import app.notification.optin.adapter.PushOptinFragment2
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Notification settings (the main screen's side-menu route): the screen opens with the presenters
 * the app's component injects, which ask the server for the line's push settings and leave the
 * list's loading row for the answer (the settings, or the error row when the server refuses).
 */
@RunWith(RobolectricTestRunner::class)
class PushOptinScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    @Test
    fun theSettingsScreenAsksTheServerAndShowsItsAnswer() {
        signedIn = SignedIn("11987654321", "senha123")
        signedIn.main.openOptinScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val shown = signedIn.main.supportFragmentManager.findFragmentById(R.id.fragments) as PushOptinFragment2
        val adapter = shown.optinAdapter
        val until = System.currentTimeMillis() + 10_000
        while (adapter.state == adapter.loadingState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotEquals(adapter.loadingState, adapter.state)
    }
}
