package uikit

import app.backend.BackendServer
import app.remoteconfig.api.RemoteConfigApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote config: a module's parameters come from the configuration server. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigClientTest {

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
    }

    @Test
    fun theModulesParametersOnly() {
        val configs = RemoteConfigApiClient().fetchModuleConfigs("login").blockingFirst()
        assertEquals(listOf("LoginBannerCampaignEnable", "isSdkImaginationOn"), configs.map { it.key })
        assertEquals("false", configs[0].value)
    }

    @Test
    fun noServerIsAnError() {
        server.stop()
        assertTrue(RemoteConfigApiClient().fetchModuleConfigs("login").materialize().blockingFirst().isOnError)
    }
}
