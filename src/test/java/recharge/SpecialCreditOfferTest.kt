package recharge

import app.start.SignedIn
import app.backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrobex.network.feature.velrara.data.source.remote.api.VelraRaApi
import com.valrobex.network.feature.velrara.model.mapper.VelraRaMapper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Credit advance: the line's special-credit offers from the backend, with their amounts as the screen shows them. */
@RunWith(RobolectricTestRunner::class)
class SpecialCreditOfferTest {

    private lateinit var server: BackendServer
    private val plain = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    private fun api(token: String?): VelraRaApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(VelraRaApi::class.java)
    }

    @Test
    fun offersShowBalanceFeeAndTotalInReais() {
        val response = VelraRaMapper.formatCurrency(runBlocking { api(signIn("21998761234", "2580")).getBalanceLoanOffering() })

        assertEquals("21998761234", response.requestor.id)
        assertEquals(7, response.loan.daysToPay)
        val first = response.loan.offering[0]
        // the screen's amounts use Brazilian currency format; the total adds balance and fee
        assertEquals("R\$ 5,00", first.formattedBalanceAmount!!.replace('\u00a0', ' '))
        assertEquals("R\$ 0,50", first.formattedFeeAmount!!.replace('\u00a0', ' '))
        assertEquals("R\$ 5,50", first.totalAmount!!.replace('\u00a0', ' '))
        assertEquals("R\$ 11,00", response.loan.offering[1].totalAmount!!.replace('\u00a0', ' '))
    }

    @Test(expected = retrofit2.HttpException::class)
    fun withoutSignInNoOfferIsGiven() {
        runBlocking { api(null).getBalanceLoanOffering() }
    }
}
