package p08

import android.content.Context
import android.os.Looper
import app.auth.token.AccessToken2
import app.backend.BackendServer
import app.balancehistory.AccessControl
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_MASTER_01
import com.valrobex.essential.security.core.model.CryptKey
import com.valrobex.essential.security.core.model.CryptObject
import com.valrobex.essential.security.data.manager.encrypter.CryptManager
import data.prefs.LoginPreferences
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Signs a line in on the backend replacement and keeps its token and login as the app's sign-in does. */
object P08Session {

    fun signIn(server: BackendServer, context: Context, msisdn: String, password: String) {
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val base = server.baseUrl
        val login = http.newCall(Request.Builder().url(base + "oauth2/rest/authorize").build()).execute().header("Location")!!
        val form = FormBody.Builder().add("username", msisdn).add("password", password).add("employeeType", "MSISDN")
            .add("request_id", login.substringAfter("request_id=")).build()
        val code = http.newCall(Request.Builder().url(base + "oam/credentials").post(form).build()).execute()
            .header("Location")!!.substringAfter("code=")
        val answer = http.newCall(Request.Builder().url(base + "oauth2/rest/token").post(
            FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()).build()).execute()
        LoginPreferences.saveLogin(context, msisdn)
        // the device's key file, which the app loads at start, holds the key that the stored tokens are sealed with
        CryptManager.setCryptObject(CryptObject(listOf(CryptKey(KEY_MEU_TIM_MASTER_01, "p08-test-master-key"))))
        assertTrue(AccessControl.createWithoutCallback(context).validateToken(AccessToken2(answer.body!!.string()), msisdn.toLong()))
    }

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
