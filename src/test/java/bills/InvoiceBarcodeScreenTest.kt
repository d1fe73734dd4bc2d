package bills

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.evbemex.ui.activity.BarcodePixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The accounts tab's bills card lists the line's invoices, and the open invoice's bar-code option opens its payment screen. */
@RunWith(RobolectricTestRunner::class)
class InvoiceBarcodeScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        CustomerSession.clearDomain()
        signedIn.stop()
    }

    private fun <T> await(value: () -> T?): T {
        // up to 30 s of real time: the backend answers on the app's own threads
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    @Test
    fun theOpenInvoicesBarCodeOptionOpensItsPaymentScreen() {
        signedIn = SignedIn("11987654321", "9630")
        // The billing calls read the line and its token from these; the sign-in of this build leaves both empty.
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE", userName = null))
        AccessControlHolder.setAccessControl(AccessControlObject(null, SignedIn.accessToken(signedIn.server, "11987654321", "9630"), "", ""))
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_contas
        val list = { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView_my_account) }
        // the bills card comes under the account card: scrolled to, it lists the invoices, newest due date first,
        // and the open invoice's row offers its bar code (looked up in the accounts list: the home, hidden under
        // the tab, may hold an invoice card with its own bar-code option)
        val barCode = await {
            list()?.let {
                it.scrollToPosition(1)
                // laid out here: after some earlier tests in this JVM the list gets no layout pass of its own
                it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
                it.layout(it.left, it.top, it.right, it.bottom)
            }
            list()?.findViewById<View>(R.id.clBarCode)?.takeIf { it.isShown }
        }
        barCode.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BarcodePixActivity::class.java.name, opened.component!!.className)

        val payment = Robolectric.buildActivity(BarcodePixActivity::class.java, opened).setup().get()
        // the payment page of the bar code, from the configuration server, with the invoice's value
        val title = await { payment.findViewById<TextView>(R.id.tv_title_barcode)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals("Pague com o código de barras", title.text.toString())
        assertTrue(payment.findViewById<TextView>(R.id.tv_payment_value_barcode).text.contains("54,90"))
    }
}
