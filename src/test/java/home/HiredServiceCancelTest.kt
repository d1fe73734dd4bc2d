package home

import app.start.SignedIn
import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.core.util.Resource2
import app.hub.jalberio.repository.JalbeRioRepositoryImpl
import app.session.CustomerSession
import benefits.repository.BenefitsRepositoryImpl
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import jalberio.domain.usecase.ServiceSubscriptionVASUseCaseImpl
import jalberio.presentation.viewmodel.HubJalbeRioViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hired services: the benefits card lists the line's bought offers, and the detail screen's view model cancels one. */
@RunWith(RobolectricTestRunner::class)
class HiredServiceCancelTest {

    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        token = signIn("11987654321", "9630")
        AccessControlHolder.setAccessControl(AccessControlObject(null, token, "", ""))
        CustomerSession.setCoreDomain(
            app.domain.customer.CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE",
                userName = null, idProfileCore = "CONSUMER", planCodeCore = "CONTROLE_8GB"))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    /** The purchase that the store's order makes, so that the line has a hired service. */
    private fun buy(offerId: String) {
        val body = """{"quoteId":"11987654321","product":[{"id":"$offerId"}]}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "oauth/access/v2/offers")
            .header("Authorization", "Bearer $token").patch(body).build()).execute()
        assertEquals(200, answer.code)
    }

    private fun hired(): List<SubscribedProductDomain> =
        runBlocking { BenefitsRepositoryImpl(RuntimeEnvironment.getApplication()).getSubscribedProducts("Avulso") }

    private fun cancel(product: SubscribedProductDomain): Resource2<ProtocolResponse> {
        val repository = JalbeRioRepositoryImpl()
        val viewModel = HubJalbeRioViewModel(repository, ServiceSubscriptionVASUseCaseImpl(repository))
        val seen = mutableListOf<Resource2<ProtocolResponse>>()
        viewModel.protocolResponse.observeForever { seen.add(it) }
        viewModel.cancelOffer(product)
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.none { it is Resource2.Success || it is Resource2.Error } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return seen.first { it is Resource2.Success || it is Resource2.Error }
    }

    @Test
    fun cancellingAHiredServiceEndsItWithAProtocol() {
        buy("PKG_2GB")
        val product = hired().single()
        assertEquals("PKG_2GB", product.id)
        assertEquals("Pacote 2GB", product.name)

        val result = cancel(product)
        assertTrue((result as Resource2.Success).data.interactionProtocol.isNotEmpty())
        assertTrue(hired().isEmpty())
    }

    @Test
    fun cancellingAServiceTheLineDoesNotHaveIsAnError() {
        assertTrue(hired().isEmpty())
        assertTrue(cancel(SubscribedProductDomain(id = "PKG_2GB", assetId = "PKG_2GB", name = "Pacote 2GB")) is Resource2.Error)
    }
}
