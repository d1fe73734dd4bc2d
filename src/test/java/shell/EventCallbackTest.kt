package shell

import android.os.Looper
import app.backend.BackendServer
import app.config3.EnvironmentUrls
import app.valrobex.network.EventCallback
import app.valrobex.network.ResultListener
import com.accenture.meutim.model.configPush.ConfigService
import com.accenture.meutim.rest.RequestCallBackError
import de.greenrobot.event.EventBus
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

/** ApiService.getConfig's endpoint (ApiService itself waits for its models to enter the build). */
interface PushConfigApi {
    @GET("v1/config")
    fun getConfig(@Header("Authorization") authorization: String?): Call<ConfigService>
}

/** The legacy clients' callback: answers go to the listener, failed answers become RequestCallBackError events. */
@RunWith(RobolectricTestRunner::class)
class EventCallbackTest {

    private lateinit var server: BackendServer
    private lateinit var retrofit: Retrofit
    private val events = mutableListOf<RequestCallBackError>()

    @Suppress("unused")
    fun onEvent(error: RequestCallBackError) {
        events += error
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        retrofit = Retrofit.Builder().baseUrl(EnvironmentUrls.getOagUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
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
        return "Bearer " + JSONObject(token.body!!.string()).getString("access_token")
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun refusedAnswerIsPostedWithTheServersErrorCode() {
        val callback = EventCallback<ConfigService>("requestConfigs")
        callback.retrofit = retrofit
        retrofit.create(PushConfigApi::class.java).getConfig(null).enqueue(callback)
        waitFor { events.isNotEmpty() }
        val error = events.single()
        assertEquals(401, error.statusCode)
        assertEquals("invalid_token", error.errorCode)
        assertEquals("no live token", error.message)
        assertEquals("requestConfigs", error.serviceNameCalled)
    }

    @Test
    fun answerGoesToTheListener() {
        val answers = mutableListOf<Any>()
        val listener = object : ResultListener {
            override fun onSuccess(response: Any) { answers += response }
            override fun onError(response: Any) { answers += response }
        }
        retrofit.create(PushConfigApi::class.java).getConfig(signIn("11987654321", "9630"))
            .enqueue(EventCallback("requestConfigs", listener))
        waitFor { answers.isNotEmpty() }
        val config = answers.single() as ConfigService
        assertEquals(server.data().list("pushConfig").size(), config.config.size)
    }
}
