package domain

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PaymentMethodFragment
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.data.business.CryptBO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The accounts card's payment method, changed to a credit card: the card registration page gets the holder's encrypted document, and its answer changes the payment method on the server. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentMethodTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    private fun <T> await(value: () -> T?): T {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        return (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((view as ViewGroup).getChildAt(it), text) }
    }

    @Test
    fun theCardPagesAnswerChangesThePaymentMethod() {
        signedIn = SignedIn("61998887777", "2468")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_contas
        val list = await { main.findViewById<RecyclerView>(R.id.recycleView_my_account) }
        await { list.findViewById<TextView>(R.id.payment_method_value)?.takeIf { it.text.isNotEmpty() } }
        list.findViewById<View>(R.id.payment_method_button).performClick()
        SignedIn.settle()
        var card = find(main.window.decorView, "Cartão de crédito")!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle() // (the rows' and buttons' listeners take clicks again once the main looper has run)
        main.findViewById<View>(R.id.confirm_change_payment_type_button).performClick()
        SignedIn.settle()

        val page = main.supportFragmentManager.findFragmentByTag("CardWebView") as PaymentMethodFragment
        val url = Uri.parse(shadowOf(page.webView).lastLoadedUrl)
        assertEquals(signedIn.server.baseUrl + "pagamento/cartao/cadastro", url.buildUpon().clearQuery().build().toString())
        assertEquals("APP", url.getQueryParameter("canal"))
        assertTrue(url.getQueryParameter("cpf")!!.isNotEmpty())

        // the page's answer through its bridge: registered (code 1)
        page.CreditCardBridge(main).sendFeedback(CryptBO(CryptBOType.TYPE_CREDIT_CARD).encryptPkcs7("""{"code":"1"}"""))
        val customer = signedIn.server.data().customer("61998887777")
        await { customer.get("paymentMethod").asString.takeIf { it != "Boleto" } }
        assertEquals("Cartão de crédito", customer.get("paymentMethod").asString)
        assertEquals("Fatura eletrônica", customer.get("billingType").asString)
    }
}
