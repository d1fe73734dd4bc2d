package foundation

import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import com.valrobex.network.feature.classification.repository.ClassificationRepositoryImpl
import com.valrobex.network.feature.toggle.ToggleApi
import com.valrobex.network.service.ServiceConnector
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The HTTP client (ServiceConnector with AuthInterceptor's interceptors) against a local server. */
@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        AccessControlHolder.setAccessControl(AccessControlObject(null, "access-1", "refresh-1", "service-1"))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.shutdown()
    }

    @Test
    fun pmidClientSendsSystemChannelHeadersAndParsesTheAnswer() {
        server.enqueue(MockResponse().setBody("""{"categories":[{"id":"1"}],"vasType":null}"""))

        val response = ClassificationRepositoryImpl().getClassifications().blockingFirst()

        val request = server.takeRequest()
        assertEquals("/offers/v1/classifications", request.path)
        assertEquals("APP", request.getHeader("clientId"))
        assertEquals("application/json", request.getHeader("Content-Type"))
        assertEquals("Bearer access-1", request.getHeader("AuthorizationOAM"))
        assertNull(request.getHeader("Authorization"))
        assertEquals(1, response.categories.size)
    }

    @Test
    fun defaultClientPutsTheResolvedAuthorizationOnEachRequest() {
        System.clearProperty("backend.url") // this server is then no PMID host
        server.enqueue(MockResponse().setBody("""{"option":[{"key":"perfilFlutter","value":true}]}"""))

        val api = ServiceConnector().createApi(server.url("/").toString(), ToggleApi::class.java)
        val toggles = api.getInfoToggle("Bearer old", "segment-1").blockingFirst()

        val request = server.takeRequest()
        assertTrue(request.path!!.endsWith("planId=ANDROID&segmentId=segment-1"))
        assertEquals("service-1", request.getHeader("Authorization"))
        assertEquals(true, toggles.options.single().value)
    }
}
