package plans

import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import android.os.Looper
import app.core.util.Resource2
import app.downgrade.eligibility.DowngradeEligibilityUseCaseImpl
import app.downgrade.errors.DowngradeErrorResolverImpl
import app.downgrade.hireoffer.DowngradeHireOfferUseCaseImpl
import app.downgrade.options.DowngradeOptionsUseCaseImpl
import app.downgrade.plan.usecase.PlanListUseCaseImpl
import app.downgrade.terms.usecase.TermsUseCaseImpl
import app.downgrade.viewmodel.DowngradeViewModel
import com.valrobex.network.feature.downgrade.data.model.entity.Address
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.Customer
import downgrade.contact.GetContactUseCaseImpl
import downgrade.drupal.GetDrupalListUseCaseImpl
import org.robolectric.Shadows.shadowOf
import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.downgrade.data.provider.provideDowngradeApiDrupal
import com.valrobex.network.feature.downgrade.data.provider.provideDowngradeApiPMID
import com.valrobex.network.feature.downgrade.data.provider.provideDowngradeApiWSO2
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepositoryImpl
import com.valrobex.network.feature.selnetro.model.Note
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hiring a plan from the downgrade list opens a plan-change protocol, and the line moves to the plan its note names. */
@RunWith(RobolectricTestRunner::class)
class DowngradeHireOfferTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    @Before
    fun start() {
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(msisdn, "9630"), "", ""))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(login: String, password: String): String {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val base = server.baseUrl
        val login1 = http.newCall(Request.Builder().url(base + "oauth2/rest/authorize").build()).execute().header("Location")!!
        val form = FormBody.Builder().add("username", login).add("password", password).add("employeeType", "MSISDN")
            .add("request_id", login1.substringAfter("request_id=")).build()
        val code = http.newCall(Request.Builder().url(base + "oam/credentials").post(form).build()).execute()
            .header("Location")!!.substringAfter("code=")
        val token = http.newCall(Request.Builder().url(base + "oauth2/rest/token").post(
            FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()).build()).execute()
        return JSONObject(token.body!!.string()).getString("access_token")
    }

    private fun useCase(): DowngradeHireOfferUseCaseImpl {
        val connector = ServiceConnector()
        return DowngradeHireOfferUseCaseImpl(DowngradeRepositoryImpl(
            provideDowngradeApiWSO2(connector), provideDowngradeApiPMID(connector), provideDowngradeApiDrupal(connector)))
    }

    private fun offer(note: String) = InteractionOffer(null, null, "Plano", "Troca", null, Note(note), null, "IN", null,
        null, "Aberto", false, null, msisdn, null, null, "Troca de plano", null, null, null, null)

    private fun plan() = server.data().customer(msisdn).get("planId").asString

    @Test
    fun hiringAPlanChangesTheLinePlan() {
        assertEquals("CONTROLE_8GB", plan())
        val protocol = runBlocking { useCase().getDowngradeHireOfferProtocol(msisdn, offer("Controle 15GB - não fidelizado")) }
        assertFalse(protocol?.protocolNumber.isNullOrEmpty())
        assertEquals("CONTROLE_15GB", plan())
    }

    @Test
    fun aRefusedProtocolIsAnErrorAndKeepsThePlan() {
        // another line than the signed-in one: the server refuses, the use case throws
        try {
            runBlocking { useCase().getDowngradeHireOfferProtocol("21998761234", offer("Pos 30GB - não fidelizado")) }
            fail("a protocol for another line must fail")
        } catch (e: Exception) {
            assertEquals("API error", e.message)
        }
        assertEquals("CONTROLE_8GB", plan())
    }

    /** The view model as DowngradeModules builds it. */
    private fun viewModel(): DowngradeViewModel {
        val connector = ServiceConnector()
        val repository = DowngradeRepositoryImpl(provideDowngradeApiWSO2(connector), provideDowngradeApiPMID(connector), provideDowngradeApiDrupal(connector))
        return DowngradeViewModel(DowngradeOptionsUseCaseImpl(repository), PlanListUseCaseImpl(repository), GetContactUseCaseImpl(repository),
            DowngradeEligibilityUseCaseImpl(repository), DowngradeErrorResolverImpl(), DowngradeHireOfferUseCaseImpl(repository), TermsUseCaseImpl(repository),
            GetDrupalListUseCaseImpl(repository))
    }

    private fun <T> await(read: () -> Resource2<T>?): Resource2<T>? {
        val until = System.currentTimeMillis() + 10_000
        while ((read() == null || read() is Resource2.Loading) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun theEligibilityListsThePlansTheLineMayChangeTo() {
        val viewModel = viewModel()
        viewModel.loadEligibility(ContactPostDomain(msisdn, "", Customer("39053344705", "CPF", "Ana Souza", "1990-01-01", "", Address("01310100")), "CONTROLE"))
        val result = await { viewModel.eligibility.value }
        val products = (result as Resource2.Success).data.products!!
        assertEquals(listOf("Controle 15GB"), products.map { it.productName })
    }

    @Test
    fun theChosenPlanWithoutLoyaltyIsNamedInTheOfferAndHired() {
        val viewModel = viewModel()
        val product = com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct(null, null, null, null, null, null, null, null,
            "CONTROLE", "69.90", "CONTROLE_15GB", "Controle 15GB", "CONTROLE")
        val offer = viewModel.buildInteractionOffer("{\"reason1\":\"Plano\"}", 1, product)
        assertEquals("Controle 15GB - não fidelizado", offer.note!!.text)
        viewModel.loadHireOfferProtocol(msisdn, offer)
        assertTrue(await { viewModel.hireOffer.value } is Resource2.Success)
        assertEquals("CONTROLE_15GB", plan())
    }
}
