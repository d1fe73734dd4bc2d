package customercare

import app.backend.BackendServer
import app.config3.EnvironmentUrls
import com.valrobex.network.feature.chat.data.customerservicerepository.CustomerServiceRepositoryImpl
import com.valrobex.network.feature.chat.data.providerChatApi.provideChatApi
import com.valrobex.network.feature.chat.data.usecase.CustomerServiceUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Chat customer service: the contact page (reasons, text box, button) comes from the configuration server. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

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

    private fun useCase() = CustomerServiceUseCaseImpl(
        CustomerServiceRepositoryImpl(provideChatApi(ServiceConnector(), EnvironmentUrls.getPmidUrl()))
    )

    @Test
    fun contactPageOfThePlan() = runBlocking {
        val pages = useCase().getCustomerService("CONTROLE_8GB", "CONSUMER", "11")!!
        val option = pages.single().option
        assertEquals("init", option.pageTemplate)
        assertEquals(listOf("Fatura", "Plano"), option.inputs.dropdownBox.map { it.label })
        assertEquals(listOf("Segunda via", "Contestar valor"), option.inputs.dropdownBox[0].reason.map { it.label })
        assertEquals(10, option.inputs.textBox.minLength)
        assertEquals("Continuar", option.buttons.single().name)
        assertEquals("home", option.headerButton.url)
    }

    @Test
    fun aPlanWithoutContactPageIsAnError() = runBlocking {
        try {
            useCase().getCustomerService("PRE_MENSAL", "CONSUMER", "21")
            fail("a page that is not there must fail")
        } catch (e: Exception) {
            assertEquals(true, e.message!!.startsWith("404"))
        }
    }
}
