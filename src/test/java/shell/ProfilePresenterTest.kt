package shell

import android.os.Looper
import app.backend.BackendServer
import app.di2.NetworkModule
import app.profile.FlutterRouteView
import app.profile.ProfilePresenter
import app.renlatra.RenlaTraProvider
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.TimApiFactory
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
 * My profile: the presenter asks the partner-token service (built as ServiceModule builds it) for the
 * token the profile's web screens use. Without a live session (the stored token is kept encrypted
 * under keys the app loads at run time) the server refuses and the view is told the error.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePresenterTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    private class Screen : FlutterRouteView {
        val shown = mutableListOf<String>()
        override fun setPresenter() {}
        override fun showMessage(message: String) { shown += "token" }
        override fun showError(error: Throwable) { shown += "error: " + error.message }
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun aRefusedTokenRequestTellsTheViewThereIsNoToken() {
        val network = NetworkModule()
        val client = network.createOkHttpClient(network.createOkHttpClientBuilder(app), network.createConnectionSpec(), network.createTrustManagers())
        val factory = TimApiFactory(network.createRetrofitBuilder(client, network.provideGson()))
        val presenter = ProfilePresenter(RenlaTraProvider(factory, app, AccessTokenRepository(app)))
        val screen = Screen()
        presenter.start()
        presenter.attachView(screen, app)
        presenter.loadToken()
        val until = System.currentTimeMillis() + 10_000
        while (screen.shown.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The refused answer (401) carries no Authorization-Token header: the view gets the missing-token error.
        assertEquals(1, screen.shown.size)
        assertTrue(screen.shown[0], screen.shown[0].startsWith("error: M4U TOKEN"))
    }
}
