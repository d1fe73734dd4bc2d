package customercare

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.balancehistory.DeepLinkHandler
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.meutim.fragments.ChatFragment
import com.accenture.meutim.fragments.HomeFragment
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.feature.chat.presentation.ChatLinkFragment
import com.valrobex.presentation.login.view.activity.ConvergencyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** The online chat (its link): a carrier page the chat links to opens inside the app (ChatLinkFragment), whose back returns to a fresh home; a page that fails to load shows the error until a page starts again. */
@RunWith(RobolectricTestRunner::class)
class ChatOnlineTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    /** The page (the chat-online module's url) is built from the signed-in customer, kept where the profile is read. */
    @Test
    fun theChatPageOpensWithTheSignedInCustomer() {
        signedIn = SignedIn("21998761234", "2580")
        DeepLinkHandler(signedIn.main, "/menu/servicos/chat-online", "valrobex").handlePendingDeepLink()
        SignedIn.settle()
        val chat = signedIn.main.supportFragmentManager.findFragmentByTag("Chat") as ChatFragment

        val page = Uri.parse(shadowOf(chat.webView).lastLoadedUrl)
        assertEquals(signedIn.server.baseUrl + "atendimento", page.buildUpon().clearQuery().build().toString())
        assertEquals(listOf("11144477735", "Bruno Lima"), signedIn.main.customerDTO.let { listOf(it.socialSecNo, it.name) })
        // the customer's CPF and name (encrypted under the device's chat key)
        assertTrue(page.queryParameterNames.containsAll(listOf("cpf", "nome")))
    }

    /** A holder signed in by document (the live product): the support tab's chat page is built from the holder, kept where the products are read. */
    @Test
    fun theSupportTabsChatOpensWithTheDocumentHolder() {
        signedIn = SignedIn("12345678909", "1357", true)
        val choice = Robolectric.buildActivity(ConvergencyActivity::class.java, signedIn.next).setup().get()
        SignedIn.settle()
        val products = choice.findViewById<RecyclerView>(R.id.lv_fragment_convergencia_products)
        products.measure(0, 0)
        products.layout(0, 0, 1000, 3000)
        products.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_fragment_convergency_product).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        SignedIn.settle()
        main.bottomNavigationView.setSelectedItemId(R.id.nav_support)
        SignedIn.settle()
        val chat = main.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment

        assertEquals(listOf("12345678909", "Gabriela Moura"), main.customerDTO.let { listOf(it.socialSecNo, it.name) })
        // its CPF and name, Blowfish-encrypted under the device's chat key
        val page = Uri.parse(shadowOf(chat.webView).lastLoadedUrl)
        val chatKey = Cipher.getInstance("Blowfish/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(SignedIn.CHAT_KEY.toByteArray(), "Blowfish")) }
        assertEquals(listOf("12345678909", "Gabriela Moura"), listOf("cpf", "nome").map { String(chatKey.doFinal(Base64.getDecoder().decode(page.getQueryParameter(it)))) })
    }

    @Test
    fun aCarrierLinkInTheChatOpensInsideTheApp() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        DeepLinkHandler(main, "/menu/servicos/chat-online", "valrobex").handlePendingDeepLink()
        SignedIn.settle()
        val chat = main.supportFragmentManager.findFragmentByTag("Chat") as ChatFragment

        shadowOf(chat.webView).webViewClient.shouldOverrideUrlLoading(chat.webView, "https://chat.vendor.example/help")
        SignedIn.settle()
        val link = main.supportFragmentManager.findFragmentByTag("ChatLinkFragment")
        assertTrue(link is ChatLinkFragment)
        assertEquals("https://chat.vendor.example/help", shadowOf(link!!.requireView().findViewById<WebView>(R.id.generic_webview)).lastLoadedUrl)

        val toolbar = (link as ChatLinkFragment).toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        SignedIn.settle()
        assertEquals(listOf(HomeFragment::class.java), main.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun aFailedChatPageShowsTheErrorUntilAPageStartsAgain() {
        signedIn = SignedIn("21998761234", "2580")
        DeepLinkHandler(signedIn.main, "/menu/servicos/chat-online", "valrobex").handlePendingDeepLink()
        SignedIn.settle()
        val chat = signedIn.main.supportFragmentManager.findFragmentByTag("Chat") as ChatFragment
        val client = shadowOf(chat.webView).webViewClient

        client.onReceivedError(chat.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://chat.vendor.example/")
        SignedIn.settle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(chat.webView.visibility, chat.mens_error.visibility))
        client.onPageStarted(chat.webView, "https://chat.vendor.example/", null)
        SignedIn.settle()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(chat.webView.visibility, chat.mens_error.visibility))
    }
}
