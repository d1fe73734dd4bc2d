package home

import app.start.SignedIn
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
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Signs a line in on the backend replacement and keeps its token and login as the app's sign-in does. */
object SignInSession {

    fun signIn(server: BackendServer, context: Context, msisdn: String, password: String) {
        val answer = SignedIn.tokenAnswer(server, msisdn, password)
        LoginPreferences.saveLogin(context, msisdn)
        // the device's key file, which the app loads at start, holds the key that the stored tokens are sealed with
        CryptManager.setCryptObject(CryptObject(listOf(CryptKey(KEY_MEU_TIM_MASTER_01, "home-test-master-key"))))
        assertTrue(AccessControl.createWithoutCallback(context).validateToken(AccessToken2(answer), msisdn.toLong()))
    }

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
