package uikit

import app.backend.BackendServer
import app.payment.remoteconfig.ContentType
import app.payment.remoteconfig.PaymentScreenLoader
import app.remoteconfig.module.RemoteConfigModule
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment screen: the bank options and titles come from the configuration server's payment module. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsTest {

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
    fun theBanksModuleGivesTitlesAndTypedOptions() {
        val loader = RemoteConfigRepositoryImpl().fetchModuleStatus(RemoteConfigModule.APP_PAYMENT_BANKS).blockingFirst()

        assertEquals("Pagar agora", loader.getButtonTitle())
        assertEquals("Escolha o seu banco", loader.getScreenDescription())
        val options = loader.getPaymentOptions()
        assertEquals(listOf("TITLE", "DESCRIPTION", "NAME", "URL"), options.map { it.getType() })
        val bank = options[2]
        assertEquals("Banco Azul", bank.getValue())
        assertEquals("Débito em conta", bank.getDescription())
        // Only bank names copy a description.
        assertEquals("", options[3].getDescription())
        assertEquals(ContentType.URL.toString(), options[3].getType())
    }

    @Test
    fun anEmptyModuleKeepsTheOptionsLoadedBefore() {
        RemoteConfigRepositoryImpl().fetchModuleStatus(RemoteConfigModule.APP_PAYMENT_BANKS).blockingFirst()
        PaymentScreenLoader.loadPaymentOptions(emptyList())
        assertEquals(4, PaymentScreenLoader.getPaymentOptions().size)
    }
}
