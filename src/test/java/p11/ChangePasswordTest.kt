package p11

import android.os.Looper
import app.backend.BackendServer
import app.di2.NetworkModule
import changepassword.data.ChangePasswordRepository
import changepassword.presenter.ChangePasswordPresenter
import changepassword.view.ChangePasswordView
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Change password: the presenter sends the passwords for the logged line through the Dagger-built
 * network stack. (The stored session token is encrypted with the app's own hidden key, so this
 * test has no signed-in token: the server refuses and the screen shows the generic error.)
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"
    private val app = RuntimeEnvironment.getApplication()

    private class Screen : ChangePasswordView {
        val shown = mutableListOf<String>()
        override fun setPresenter() {}
        override fun showLoading() { shown += "loading" }
        override fun showSuccess() { shown += "success" }
        override fun showError(message: String) { shown += "error: $message" }
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        SharedPreferencesManager.setLong(app, SharedPreferencesEnum.KEY_LOGGED_MSISDN, msisdn.toLong())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun refusedRequestShowsTheGenericErrorAndKeepsThePassword() {
        // As the Dagger modules build it: NetworkModule's Retrofit builder in a TimApiFactory, the service, the use case.
        val network = NetworkModule()
        val client = network.createOkHttpClient(network.createOkHttpClientBuilder(app), network.createConnectionSpec(), network.createTrustManagers())
        val factory = TimApiFactory(network.createRetrofitBuilder(client, network.provideGson()))
        val presenter = ChangePasswordPresenter(ChangePasswordRepository(app, CustomerAccessManagementService(factory, app, AccessTokenRepository(app))))
        val screen = Screen()
        presenter.start()
        presenter.attach(screen, app)
        presenter.changePassword("nova4321", "senha123")
        val until = System.currentTimeMillis() + 10_000
        while (screen.shown.size < 2 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("loading", "error: " + app.getString(com.mobile.app.R.string.change_password_lightbox_generic_error_description)), screen.shown)
        assertEquals(msisdn, server.data().account(msisdn, "senha123"))
    }
}
