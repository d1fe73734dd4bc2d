package customercare

import app.backend.BackendServer
import com.valrobex.network.feature.nonloggedin.data.provider.providerFaqLogin
import com.valrobex.network.feature.nonloggedin.data.repository.FaqLoginRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed-out help: its sections and carousel come from the content server. */
@RunWith(RobolectricTestRunner::class)
class FaqLoginRepositoryTest {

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
    fun sectionsAndCarousel() = runBlocking {
        val response = FaqLoginRepositoryImpl(providerFaqLogin(ServiceConnector())).fetchFaqLogin()
        assertEquals(200, response.code())
        val section = response.body()!!.single()
        assertEquals(listOf("Segunda via da fatura", "Recarga"), section.items.map { it.name })
        assertEquals(listOf("FATURA", server.baseUrl + "ajuda/recarga"), section.carousel.items.map { it.url })
    }
}
