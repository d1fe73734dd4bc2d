package recharge

import app.start.SignedIn
import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.auth.token.AccessToken2
import app.backend.BackendServer
import app.balancehistory.AccessControl
import com.accenture.valrobex.application.ValroBexApplication
import data.prefs.LoginPreferences
import java.io.File
import java.util.Date
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import com.valrobex.core.manager.ProfileManager
import org.robolectric.Shadows.shadowOf

/** Test helper for the recharge and customer-care tests: the backend stand-in, a signed-in line, waiting on the main looper. */
object Backend {

    fun start(): BackendServer = BackendServer.start(0).also { System.setProperty("backend.url", it.baseUrl) }

    fun stop(server: BackendServer) {
        System.clearProperty("backend.url")
        server.stop()
    }

    /** Signs the line in as the login screen does and keeps its token and msisdn where the app reads them. */
    fun signIn(server: BackendServer, msisdn: String, password: String): String {
        val token = SignedIn.accessToken(server, msisdn, password)
        AccessControlHolder.setAccessControl(AccessControlObject(null, token, "", ""))
        SharedPreferencesManager.setLong(RuntimeEnvironment.getApplication(), SharedPreferencesEnum.KEY_LOGGED_MSISDN, msisdn.toLong())
        // no customer held from an earlier test: the logged line is the one signed in here
        ReflectionHelpers.setStaticField(ProfileManager::class.java, "customer", null)
        return token
    }

    /** Keeps the token as the sign-in stores the login token, which the TokenManager services send as their service token. */
    fun storeLoginToken(msisdn: String, token: String) {
        val app = RuntimeEnvironment.getApplication()
        // The device's security keys, which the app reads from its files at its start.
        File(app.filesDir, "ValroBex_Security.json").writeText("""{"keys": [{"name": "meu-tim-master-01", "value": "a-test-device-key"}]}""")
        (app as ValroBexApplication).loadCryptKeys()
        LoginPreferences.saveLogin(app, msisdn)
        AccessControl.createWithoutCallback(app)
            .validateToken(AccessToken2(token, null, "3600", "refresh", "autoatendimento", "Bearer", Date()), msisdn.toLong())
    }

    /** Runs the main looper until the condition holds (at most millis). */
    fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
