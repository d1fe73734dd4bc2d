package plans

import android.os.Looper
import app.backend.BackendServer
import app.dialog.AppDialog2
import app.reactivation.presenter2.ReactivationPresenter
import app.ui.card.warning.CardResultListener
import app.warning.config.WarningConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reactivation card ("religa em confiança") posts the reactivation from the warning card. (The
 * app's stored token is encrypted with its own hidden key, which tests don't have, so the server
 * refuses the post: the error path.)
 */
@RunWith(RobolectricTestRunner::class)
class ReactivationCardTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
        WarningConfig.reactivationEnabled = false
    }

    @Test
    fun aRefusedReactivationShowsTheErrorAndKeepsTheCardOn() {
        val shown = mutableListOf<String>()
        val presenter = ReactivationPresenter(RuntimeEnvironment.getApplication(), object : CardResultListener {
            override fun showSuccess(protocol: String) { shown += "success" }
            override fun showError() { shown += "error" }
        })
        presenter.start()
        presenter.setReactivationFlag(true)
        presenter.postReactivation(AppDialog2.Builder("Religa", "Aguarde").apply { build() })
        val until = System.currentTimeMillis() + 10_000
        while (shown.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("error"), shown)
        // Only a done reactivation clears the flag that shows the card.
        assertTrue(WarningConfig.reactivationEnabled)
    }
}
