package domain

import android.content.Intent
import android.net.Uri
import app.balancehistory.DeepLinkHandler
import app.changepassword.ui.NewPasswordWebviewFragment
import app.start.SignedIn
import app.start.StartApp
import com.accenture.valrobex.activities.DeepLinkActivity
import com.accenture.valrobex.activities.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create-password link (the expired password's e-mail) taken by the main screen: the session ends and the login page opens the link's page in the app. */
@RunWith(RobolectricTestRunner::class)
class CreatePasswordLinkTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun theLinkOpensItsPageOnTheLoginPage() {
        signedIn = SignedIn("21998761234", "2580")
        val link = "https://app.carrier.example/novo/login/cadastroNovaSenha?token=abc"
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        DeepLinkHandler(signedIn.main, "/novo/login/cadastroNovaSenha", "").handlePendingDeepLink()
        val next = StartApp.nextScreen(signedIn.main)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        SignedIn.settle()
        val page = login.supportFragmentManager.findFragmentByTag(NewPasswordWebviewFragment.TAG) as NewPasswordWebviewFragment
        assertEquals(link, shadowOf(page.webview).lastLoadedUrl)
    }

    @Test
    fun theLinksPageIsRebuiltWithItWhenTheLoginPageIs() {
        signedIn = SignedIn("21998761234", "2580")
        val link = "https://app.carrier.example/novo/login/cadastroNovaSenha?token=abc"
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        DeepLinkHandler(signedIn.main, "/novo/login/cadastroNovaSenha", "").handlePendingDeepLink()
        val login = Robolectric.buildActivity(LoginActivity::class.java, StartApp.nextScreen(signedIn.main)).setup()
        SignedIn.settle()

        // a rotation: the system builds the page again, with no argument of its own
        val rebuilt = login.recreate().get()
        SignedIn.settle()
        val page = rebuilt.supportFragmentManager.findFragmentByTag(NewPasswordWebviewFragment.TAG) as NewPasswordWebviewFragment
        assertEquals(link, shadowOf(page.webview).lastLoadedUrl)
    }
}
