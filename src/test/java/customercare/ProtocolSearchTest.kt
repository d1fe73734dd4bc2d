package customercare

import app.start.SignedIn
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import com.google.gson.GsonBuilder
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import protocol.remote.ProtocolProvider
import protocol.repository.impl.ProtocolRepositoryImpl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Protocol search: the line's protocols by number or by period, from the interactions server. */
@RunWith(RobolectricTestRunner::class)
class ProtocolSearchTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(msisdn, "9630"), "", ""))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    // as SearchFactory builds it: the shared Retrofit builder (Gson, RxJava2, OkHttp) in a TimApiFactory
    private fun repository(): ProtocolRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        val builder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient())
        return ProtocolRepositoryImpl(ProtocolProvider(TimApiFactory(builder), context, AccessTokenRepository(context)))
    }

    @Test
    fun searchesTheLineProtocolsByNumberAndPeriod() {
        val byNumber = repository().fetchProtocolList(msisdn, "2026100512345", null, null).blockingFirst()
        assertEquals("2026100512345", byNumber.single().protocolNumber)
        assertEquals("Fechado", byNumber.single().result)

        val inPeriod = repository().fetchProtocolList(msisdn, null, "2026-10-01", "2026-10-05").blockingFirst()
        assertEquals(listOf("2026100512345"), inPeriod.map { it.protocolNumber })
        assertTrue(repository().fetchProtocolList(msisdn, null, "2026-10-06", "2026-10-31").blockingFirst().isEmpty())
        assertTrue(repository().fetchProtocolList(msisdn, "999", null, null).blockingFirst().isEmpty())
    }

    @Test
    fun anotherCustomersLineIsRefused() {
        val error = repository().fetchProtocolList("21998761234", null, null, null).test().await().errors().single()
        assertTrue(error.message!!.contains("403"))
    }
}
