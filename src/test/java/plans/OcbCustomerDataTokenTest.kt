package plans

import android.os.Bundle
import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.migration.model.RenlaTraResponse2
import app.migration.presentation.CustomerInfoScreen
import app.migration.presentation.OfferNavigator
import app.valrobex.protocol.ui.CustomerInfoPresenter
import com.accenture.meutim.model.customer.CustomerInfo
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.valrobex.essential.cache.hawk.init.ModuleHawk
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

/**
 * One-click migration, customer-data step: the confirmed holder gets the code that opens the express
 * activation; data that isn't the line holder's sends the user back to the plans.
 */
@RunWith(RobolectricTestRunner::class)
class OcbCustomerDataTokenTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private var token: RenlaTraResponse2? = null

    private val screen = object : CustomerInfoScreen {
        override fun showLoading() { events += "loading" }
        override fun hideLoading() { events += "loaded" }
        override fun onTokenReceived(renlaTraResponse: RenlaTraResponse2) { token = renlaTraResponse; events += "token" }
    }

    private val host = object : OfferNavigator {
        override fun navigateBack() {}
        override fun navigateToConfirmation() {}
        override fun navigateToPlans() { events += "plans" }
        override fun navigateToWebView(tag: String, bundle: Bundle) {}
        override fun getSelectedOffer(): ProductOfferQualificationItem? = null
    }

    @Before
    fun start() {
        ModuleHawk.init(app)
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn("11987654321", "9630"), "", ""))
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

    private fun confirm(document: String) {
        val presenter = CustomerInfoPresenter(app, screen, host)
        presenter.start()
        presenter.bindCustomerInfo(CustomerInfo(document, "Ana Souza", "01/02/1990", null, null, null, null), "CONTROLE_15GB")
        val until = System.currentTimeMillis() + 10_000
        while (!events.contains("loaded") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHolderGetsTheExpressActivationCode() {
        confirm("390.533.447-05")
        assertEquals(listOf("loading", "token", "loaded"), events)
        assertTrue(token?.authCode.orEmpty().isNotEmpty())
    }

    @Test
    fun anotherPersonsDataGoesBackToThePlans() {
        confirm("11122233344")
        assertEquals(listOf("loading", "plans", "loaded"), events)
    }
}
