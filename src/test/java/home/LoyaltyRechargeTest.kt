package home

import app.start.SignedIn
import app.backend.BackendServer
import app.loyalty.mapper.LoyaltyMapper
import app.loyalty.remote.LoyaltyService2
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Recharge loyalty: the line's paid recharges against the bonus goal, mapped into the bonus cards. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRechargeTest {

    private lateinit var server: BackendServer
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val msisdn = "11987654321"

    @Before
    fun start() {
        server = BackendServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun signIn(login: String, password: String): String = "Bearer " + SignedIn.accessToken(server, login, password)

    private fun service() = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(OkHttpClient()).build().create(LoyaltyService2::class.java)

    // a recharge of the value in cents, paid at once
    private fun recharge(token: String, cents: Long) {
        val json = "application/json".toMediaType()
        http.newCall(Request.Builder().url(server.baseUrl + "partnerIntegration/v1/authCode/paymentCheckout").header("Authorization", token)
            .post("""{"msisdn":"$msisdn","value":$cents}""".toRequestBody(json)).build()).execute().close()
        http.newCall(Request.Builder().url(server.baseUrl + "v2/payment").header("Authorization", token)
            .post("{}".toRequestBody(json)).build()).execute().close()
    }

    @Test
    fun rechargesCountTowardsTheBonusGoal() {
        val token = signIn(msisdn, "9630")
        LoyaltyMapper.mapLoyaltyResponse(service().fetchAccumulatedRecharge(token, msisdn).blockingFirst())
        val before = LoyaltyMapper.items.single()
        assertEquals("Recarga premiada", before.title)
        assertEquals(0.0, before.progressCompletedValue!!.toDouble(), 0.001)
        assertFalse(before.validationFlag)

        recharge(token, 3500)
        LoyaltyMapper.mapLoyaltyResponse(service().fetchAccumulatedRecharge(token, msisdn).blockingFirst())
        val after = LoyaltyMapper.items.single()
        assertEquals(35.0, after.progressCompletedValue!!.toDouble(), 0.001)
        assertEquals(30.0, after.text!!.toDouble(), 0.001)
        assertTrue(after.validationFlag)
        assertTrue(after.imageUrl!!.endsWith("/gamefication_1.png"))
    }

    @Test
    fun anotherCustomersLineIsRefused() {
        val error = service().fetchAccumulatedRecharge(signIn(msisdn, "9630"), "21998761234").test().await().errors().single()
        assertEquals(403, (error as HttpException).code())
    }
}
