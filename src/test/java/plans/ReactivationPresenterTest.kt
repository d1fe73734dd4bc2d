package plans

import android.os.Looper
import app.backend.BackendServer
import app.di2.NetworkModule
import app.reactivation.presenter.ReactivationPresenter
import app.reactivation.view.ReactivationView
import com.lanlevio.module.data.model.reactivation.ReactivationProtocolData
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reactivation ("religa em confiança"): the eligibility check decides between the ineligible screen
 * and the reactivation. (The stored session token is encrypted with the app's own hidden key, so
 * this test has no signed-in token: the server refuses the check.)
 */
@RunWith(RobolectricTestRunner::class)
class ReactivationPresenterTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    private class Screen : ReactivationView {
        val shown = mutableListOf<String>()
        override fun setPresenter() {}
        override fun showIneligible() { shown += "ineligible" }
        override fun showReactivation(data: ReactivationProtocolData) { shown += "reactivation" }
        override fun showError() { shown += "error" }
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        SharedPreferencesManager.setLong(app, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 11987654321L)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun aFailedEligibilityCheckShowsIneligibleNotTheErrorScreen() {
        // As the presenter module builds it: NetworkModule's Retrofit builder in a TimApiFactory, the service.
        val network = NetworkModule()
        val client = network.createOkHttpClient(network.createOkHttpClientBuilder(app), network.createConnectionSpec(), network.createTrustManagers())
        val factory = TimApiFactory(network.createRetrofitBuilder(client, network.provideGson()))
        val presenter = ReactivationPresenter(ReactivationService(factory, app, AccessTokenRepository(app)))
        val screen = Screen()
        presenter.start()
        presenter.attachView(screen)
        presenter.checkEligibility()
        val until = System.currentTimeMillis() + 10_000
        while (screen.shown.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("ineligible"), screen.shown)
    }
}
