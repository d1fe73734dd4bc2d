package home

import app.backend.BackendServer
import app.offer.plugin.PluginOfferManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Plug-in offers: PluginOfferManager asks the offers server for the line's packages. */
@RunWith(RobolectricTestRunner::class)
class PluginOffersTest {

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
    fun theLinesSegmentOffersComeBackAsPackages() {
        val context = RuntimeEnvironment.getApplication()
        SignInSession.signIn(server, context, "11987654321", "9630")
        val eligibility = PluginOfferManager(context).requestPluginEligibility("11987654321", listOf(), true).blockingFirst()
        assertEquals(listOf("Pacote 2GB", "Redes sociais"), eligibility.packages.map { it.name }.sorted())
    }
}
