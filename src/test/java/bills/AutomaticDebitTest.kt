package bills

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.dialog.MyAccountFragment
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The accounts card's payment method: the automatic debit's bank account is registered and the success screen gives its protocol. */
@RunWith(RobolectricTestRunner::class)
class AutomaticDebitTest {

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

    /** Signs the line in and opens the payment method's screen from the accounts card. */
    private fun openPaymentMethod(msisdn: String): android.app.Activity {
        signedIn = SignedIn(msisdn, "1357")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_contas
        // the card binds the billing profile that its request publishes
        val list = await { main.findViewById<RecyclerView>(R.id.recycleView_my_account) }
        await { list.findViewById<TextView>(R.id.payment_method_value)?.takeIf { it.text.isNotEmpty() } }
        list.findViewById<View>(R.id.payment_method_button).performClick()
        SignedIn.settle()
        return main
    }

    /** Signs the line in and confirms its automatic debit at Itau from the accounts card's payment method. */
    private fun confirmDebitAtItau(msisdn: String): android.app.Activity {
        val main = openPaymentMethod(msisdn)
        main.findViewById<View>(R.id.btn_jallerio).performClick()
        SignedIn.settle()
        // the bank data: Itau (the first bank after the spinner's prompt), agency, account, digit and the terms
        main.findViewById<Spinner>(R.id.sp_fragment_alter_banking_profile_bank_select).apply {
            setSelection(1)
            measure(0, 0)
            layout(0, 0, 1000, 100) // (the list fires its selection when laid out)
        }
        main.findViewById<EditText>(R.id.et_fragment_alter_banking_profile_agency).setText("1234")
        main.findViewById<EditText>(R.id.et_fragment_alter_banking_profile_account).setText("56789")
        main.findViewById<EditText>(R.id.et_fragment_alter_banking_profile_digit).setText("0")
        SignedIn.settle()
        main.findViewById<CheckBox>(R.id.cb_fragment_alter_banking_profile_accept_alter_bank_profile).isChecked = true
        main.findViewById<View>(R.id.bt_fragment_alter_banking_profile_confirm).apply { assertTrue(isEnabled) }.performClick()
        SignedIn.settle()
        main.findViewById<View>(ViewIds.btFragmentSelneNixConfirmBankDetailsConfirm).performClick()
        return main
    }

    @Test
    fun theDebitsBankAccountIsRegisteredWithAProtocol() {
        val main = confirmDebitAtItau("11991110000")
        val protocol = await { main.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessProtocol)?.takeIf { it.text.isNotEmpty() } }
        val customer = signedIn.server.data().customer("11991110000")
        assertTrue(protocol.text.contains(signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString))
        assertEquals("Débito automático", customer.get("paymentMethod").asString)
        // (the bank's id is the spinner's: under this host the form's reset of the spinner reaches its listener first)
        assertEquals("1234", customer.getAsJsonObject("debitAccount").get("agency").asString)
        assertEquals("567890", customer.getAsJsonObject("debitAccount").get("account-number").asString)
        // closing the success screen returns to the accounts tab, its list there again
        main.findViewById<View>(ViewIds.btFragmentSelneNixSuccessClose).performClick()
        SignedIn.settle()
        assertTrue(signedIn.main.supportFragmentManager.findFragmentById(R.id.fragments) is MyAccountFragment)
        assertTrue(main.findViewById<RecyclerView>(R.id.recycleView_my_account).isShown)
    }

    @Test
    fun aLineThatMayTakeTheDigitalBillIsAskedItsEmailAndTheDebitComesWithIt() {
        // eligible to the account type (eligibility 3), on another bill than the electronic one: the e-mail step
        val main = confirmDebitAtItau("11991113333")
        SignedIn.settle()
        for (field in listOf(ViewIds.etFragmentSelneNixStimulusEmail, ViewIds.etFragmentSelneNixStimulusConfirmEmail)) {
            main.findViewById<EditText>(field).setText("helena@example.com")
        }
        main.findViewById<View>(ViewIds.btFragmentSelneNixStimulusMigrate).apply { assertTrue(isEnabled) }.performClick()
        val protocol = await { main.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessProtocol)?.takeIf { it.text.isNotEmpty() } }
        val customer = signedIn.server.data().customer("11991113333")
        assertTrue(protocol.text.contains(signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString))
        assertEquals("Fatura eletrônica", customer.get("billingType").asString)
        assertEquals("helena@example.com", customer.get("email").asString)
        assertEquals("Débito automático", customer.get("paymentMethod").asString)
        // closed, the tab's card shows the changed method and e-mail
        main.findViewById<View>(ViewIds.btFragmentSelneNixSuccessClose).performClick()
        SignedIn.settle()
        assertEquals("Débito automático", main.findViewById<TextView>(R.id.payment_method_value).text.toString())
        assertEquals("helena@example.com", main.findViewById<TextView>(R.id.email_value).text.toString())
    }

    @Test
    fun thePaymentMethodCanBeSavedOnlyOnceAnotherIsChosen() {
        val main = openPaymentMethod("11991110000")
        val save = main.findViewById<View>(R.id.confirm_change_payment_type_button)
        assertFalse(save.isEnabled)
        val methods = main.findViewById<LinearLayout>(R.id.list_payment_type)
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvType).text.toString() != "Boleto" }.performClick()
        assertTrue(save.isEnabled)
    }
}
