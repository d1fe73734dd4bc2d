package domain

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.error.ui.ErrorBottomSheet
import app.payment.remoteconfig.ApiConfig
import app.resources.ViewIds
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.selnenix.presentation.view.fragment.SelneNixDACCWebViewFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The automatic debit at Banco do Brasil (bank 001): after the account is registered, the bank's authorization page
 * opens in the DACC web view, and its redirect's code authorizes the debit (SelneNixService's ddauthorizations); a code
 * that the bank did not give is refused: the web view closes on the error sheet.
 */
@RunWith(RobolectricTestRunner::class)
class BankDebitAuthorizationTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    /** The accounts card's payment method, the debit form with Banco do Brasil, confirm: the DACC web view with the bank's page. */
    private fun bankPage(): WebView {
        signedIn = SignedIn("11991110000", "1357")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_contas
        SignedIn.settle()
        main.findViewById<RecyclerView>(R.id.recycleView_my_account).findViewById<View>(R.id.payment_method_button).performClick()
        SignedIn.settle()
        main.findViewById<View>(R.id.btn_jallerio).performClick()
        SignedIn.settle()
        main.findViewById<Spinner>(R.id.sp_fragment_alter_banking_profile_bank_select).apply {
            setSelection(2) // Banco do Brasil
            measure(0, 0)
            layout(0, 0, 1000, 100)
        }
        main.findViewById<EditText>(R.id.et_fragment_alter_banking_profile_agency).setText("4321")
        main.findViewById<EditText>(R.id.et_fragment_alter_banking_profile_account).setText("98765")
        main.findViewById<EditText>(R.id.et_fragment_alter_banking_profile_digit).setText("1")
        SignedIn.settle()
        main.findViewById<CheckBox>(R.id.cb_fragment_alter_banking_profile_accept_alter_bank_profile).isChecked = true
        // (the host's spinner calls its listener inside the confirm's reset of the selection, a device's after it:
        // the form would hand on the reset's empty choice)
        main.findViewById<Spinner>(R.id.sp_fragment_alter_banking_profile_bank_select).onItemSelectedListener = null
        main.findViewById<View>(R.id.bt_fragment_alter_banking_profile_confirm).performClick()
        SignedIn.settle()
        main.findViewById<View>(ViewIds.btFragmentSelneNixConfirmBankDetailsConfirm).performClick()
        SignedIn.settle()
        return main.findViewById(R.id.generic_webview)
    }

    @Test
    fun theBanksCodeAuthorizesTheDebit() {
        val web = bankPage()
        // the bank's page: the holder's consent redirects to the app's redirect address with a code
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = http.newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        shadowOf(web).webViewClient.onPageStarted(web, redirect, null)
        SignedIn.settle()
        val protocol = signedIn.main.findViewById<TextView>(ViewIds.tvFragmentSelneNixSuccessProtocol)
        assertTrue(protocol.text.contains(signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString))
        val account = signedIn.server.data().customer("11991110000").getAsJsonObject("debitAccount")
        assertEquals("001", account.get("id").asString)
        assertTrue(account.get("authorized").asBoolean)
    }

    @Test
    fun aCodeTheBankDidNotGiveIsRefused() {
        val web = bankPage()
        shadowOf(web).webViewClient.onPageStarted(web, ApiConfig.getRedirectUri() + "?code=forged&state=dacc", null)
        SignedIn.settle()
        val screens = signedIn.main.supportFragmentManager.fragments
        assertTrue(screens.any { it is ErrorBottomSheet } && screens.none { it is SelneNixDACCWebViewFragment })
        assertFalse(signedIn.server.data().customer("11991110000").getAsJsonObject("debitAccount").has("authorized"))
    }
}
