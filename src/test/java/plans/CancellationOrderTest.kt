package plans

import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.cancellation.cache.exists.CacheTemplateExistenceChecker
import app.cancellation.cache.template.CacheTemplateReader
import app.cancellation.protocol.viewmodel.ProtocolViewModel
import app.core.util.Resource2
import app.errors.ConnectionException
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepositoryImpl
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.provider.provideCancellationPMIDApi
import com.valrobex.network.feature.cancellation.data.provider.provideCancellationWSO2Api
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepositoryImpl
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCaseImpl
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCaseImpl
import com.valrobex.network.feature.contact.data.model.ContactResponse
import com.valrobex.network.feature.contact.data.usecase.ContactUseCase
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The protocol step of a plan cancellation posts the template's order and shows the protocol the server opens. */
@RunWith(RobolectricTestRunner::class)
class CancellationOrderTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"
    private val template = """{"msisdn":"{{protocol.msisdn}}","reason":"{{inputs.dropdownbox.id}}"}"""

    @Before
    fun start() {
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val base = server.baseUrl
        val login = http.newCall(Request.Builder().url(base + "oauth2/rest/authorize").build()).execute().header("Location")!!
        val form = FormBody.Builder().add("username", msisdn).add("password", "9630").add("employeeType", "MSISDN")
            .add("request_id", login.substringAfter("request_id=")).build()
        val code = http.newCall(Request.Builder().url(base + "oam/credentials").post(form).build()).execute()
            .header("Location")!!.substringAfter("code=")
        val token = http.newCall(Request.Builder().url(base + "oauth2/rest/token").post(
            FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()).build()).execute()
        return JSONObject(token.body!!.string()).getString("access_token")
    }

    private fun viewModel(): ProtocolViewModel {
        val connector = ServiceConnector()
        val repository = CancellationRepositoryImpl(provideCancellationPMIDApi(connector), provideCancellationWSO2Api(connector), "")
        val cache = CacheCancellationRepositoryImpl(ModuleHawk)
        val contacts = object : ContactUseCase {
            override suspend fun getContact(msisdn: String): ContactResponse = error("not on this path")
        }
        return ProtocolViewModel(PostOrderCancellationUseCaseImpl(repository), CacheTemplateReader(cache),
            CacheTemplateExistenceChecker(cache), contacts, GetPostOrderBodyUseCaseImpl(), Dispatchers.IO)
    }

    /** Orders the cancellation of [line] and waits for the view model's success or error. */
    private fun order(line: String): Resource2<OrderCancellationResponse> {
        val vm = viewModel()
        val results = mutableListOf<Resource2<OrderCancellationResponse>>()
        vm.orderResult.observeForever { results.add(it) }
        vm.postOrderCancellation(template, "Mudança de operadora", "", "", line, "", "")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            results.firstOrNull { it !is Resource2.Loading }?.let { return it }
            Thread.sleep(50)
        }
        error("no result")
    }

    private fun cancellationProtocols() =
        server.data().list("protocols").count { it.asJsonObject.get("type")?.asString == "Cancelamento" }

    @Test
    fun anOrderOpensACancellationProtocolForTheLine() {
        val result = order(msisdn)
        val response = (result as Resource2.Success).data
        assertTrue(response.interactionProtocol.isNotEmpty())
        assertEquals(1, cancellationProtocols())
    }

    @Test
    fun anOrderForAnotherLineIsRefused() {
        val result = order("21998761234")
        assertTrue((result as Resource2.Error).throwable is ConnectionException)
        assertEquals(0, cancellationProtocols())
    }
}
