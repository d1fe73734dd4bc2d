package shell

import android.os.Looper
import app.backend.BackendServer
import app.valrobex.network.ApiClient
import app.valrobex.network.EnvironmentConfig
import com.accenture.valrobex.model.appSetup.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** ApiClient's services against the backend replacement: the app configuration, and a customer call without a live session. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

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
    fun theAppConfigurationComesFromTheServer() {
        var config: AppConfig? = null
        ApiClient(app).requestAppConfig("", null, object : Callback<AppConfig> {
            override fun onResponse(call: Call<AppConfig>, response: Response<AppConfig>) {
                config = response.body()
            }

            override fun onFailure(call: Call<AppConfig>, t: Throwable) = fail(t.toString())
        })
        val until = System.currentTimeMillis() + 10_000
        while (config == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(EnvironmentConfig.getAppVersion(), config!!.config.version)
        val modules = server.data().list("modules").map { it.asJsonObject.get("name").asString }
        assertEquals(modules, config!!.config.modules.map { it.name })
    }

    /** Every server base that ApiClient builds its services on is taken from the backend setting. */
    @Test
    fun everyServerBaseFollowsTheSetting() {
        for (url in listOf(EnvironmentConfig.getGatewayUrl(), EnvironmentConfig.getBusinessApiUrl(),
                EnvironmentConfig.getLocalBusinessApiUrl(), EnvironmentConfig.getOamAuthUrl(), EnvironmentConfig.getSandboxUrl())) {
            assertTrue(url, url.startsWith(server.baseUrl))
        }
    }

    /** The billing profile is the signed-in customer's: without a live token the server refuses it. */
    @Test
    fun theBillingProfileNeedsALiveSession() {
        try {
            ApiClient(app).loadBillingProfiles().blockingFirst()
            fail("answered without a session")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }
}
