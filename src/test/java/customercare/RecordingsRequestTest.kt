package customercare

import app.backend.BackendServer
import com.valrobex.network.feature.selnetro.provider.provideSelneTroApiWSO2
import com.valrobex.network.feature.selnetro.provider.provideSelneTroPMIDApi
import com.valrobex.network.feature.selnetro.repository.SelneTroRepositoryImpl
import com.valrobex.network.feature.selnetro.usecase.GetSelneTroUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Records request: the pages of the recordings flow come from the configuration server, by plan. */
@RunWith(RobolectricTestRunner::class)
class RecordingsRequestTest {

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

    private fun useCase(): GetSelneTroUseCaseImpl {
        val connector = ServiceConnector()
        return GetSelneTroUseCaseImpl(
            SelneTroRepositoryImpl(provideSelneTroPMIDApi(connector), provideSelneTroApiWSO2(connector))
        )
    }

    @Test
    fun pagesOfThePlan() = runBlocking {
        val pages = useCase().getSelneTro("CONTROLE_8GB", "CONSUMER")
        assertEquals(listOf("recordings-options", "pick-protocol", "consult-type", "record-success", "request-reason", "shipping-type", "records-list"), pages.map { it.name })
        val options = pages[0]
        assertEquals("home", options.headerButton?.url)
        assertEquals(listOf("blue", "white"), options.buttons.map { it.template })
        assertEquals("gravacoes", options.tagging?.ganalytics?.category)
        assertEquals(listOf("Contestar cobranca", "Rever atendimento"), pages[1].inputs.map { it.label })
    }

    @Test
    fun aPlanWithoutItsOwnPagesGetsTheCommonOnes() = runBlocking {
        assertEquals(listOf("recordings-options"), useCase().getSelneTro("PRE_DIARIO", "CONSUMER").map { it.name })
    }

    @Test
    fun noPagesIsAnError() = runBlocking {
        server.stop()
        try {
            useCase().getSelneTro("CONTROLE_8GB", "CONSUMER")
            fail("no answer must fail")
        } catch (e: Exception) {
        }
    }
}
