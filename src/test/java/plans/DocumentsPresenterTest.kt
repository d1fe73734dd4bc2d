package plans

import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.documents.contract.DocumentsView
import app.documents.domain.DocumentService
import app.documents.presenter.DocumentsPresenter
import app.documents.view.DocumentRepositoryFactory
import com.lanlevio.module.data.source.remote.api.authentication.profile.domain.CustomerFamilyDomain
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plan documents of "my plan": the line's products are looked up, then the terms of their plans. */
@RunWith(RobolectricTestRunner::class)
class DocumentsPresenterTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    private class RecordingView : DocumentsView {
        var document: DocumentDomain? = null
        var loading: Boolean? = null
        var errorShown = false
        override fun setLoading(loading: Boolean) { this.loading = loading }
        override fun hideLoading() {}
        override fun showDocument(document: DocumentDomain) { this.document = document }
        override fun showError() { errorShown = true }
        override fun onDocumentDownloaded(body: ResponseBody?) {}
        override fun setEmptyState(empty: Boolean) {}
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ProfileManagerFamily.setCustomerDomain(CustomerFamilyDomain().apply {
            msisdn = this@DocumentsPresenterTest.msisdn.toLong()
            planId = "CONTROLE_8GB"
        })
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

    private fun load(view: RecordingView) {
        val presenter = DocumentsPresenter(DocumentService(DocumentRepositoryFactory.createRepository(RuntimeEnvironment.getApplication())))
        presenter.start()
        presenter.setView(view)
        presenter.loadPlans()
        val until = System.currentTimeMillis() + 10_000
        while (view.document == null && view.loading == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheTermsOfTheLinePlan() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(msisdn, "9630"), "", ""))
        val view = RecordingView()
        load(view)
        val names = view.document!!.productDocumentsDomainList!!.map { it.fieldDocumentNameDomain }
        assertEquals(listOf("Regulamento Controle 8GB"), names)
    }

    @Test
    fun aRefusedRequestOnlyStopsTheLoading() {
        // Without a live token both the products and the documents answer 401: not the 204 that
        // shows the error state.
        AccessControlHolder.setAccessControl(AccessControlObject(null, "expired", "", ""))
        val view = RecordingView()
        load(view)
        assertNull(view.document)
        assertEquals(false, view.loading)
        assertFalse(view.errorShown)
    }
}
