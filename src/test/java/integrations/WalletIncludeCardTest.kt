package integrations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.mapper.CustomerDomainMapper
import app.payment.strings.StringIds
import app.payment.strings.ViewIds
import app.start.SignedIn
import br.com.m4u.fulldigital.wallet.WalletFragment
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.valrobex.core.manager.ProfileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's wallet tab ("Pagamento", the family master 51997651111): "include card" takes the card's form and sends it to the
 * wallet's payment service, whose stand-in refuses every payment, so the create-card error is shown.
 */
@RunWith(RobolectricTestRunner::class)
class WalletIncludeCardTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
        ProfileManager.clear()
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily())
    }

    private fun wallet(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
        if (it is WalletFragment) it else wallet(it.childFragmentManager)
    }

    private fun dump(manager: FragmentManager): String = manager.fragments.joinToString { it.javaClass.simpleName + "[" + dump(it.childFragmentManager) + "]" }

    @Test
    fun anIncludedCardIsSentAndTheRefusalShown() {
        signedIn = SignedIn("51997651111", "4321")
        signedIn.main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        (wallet(signedIn.main.supportFragmentManager) ?: throw AssertionError(dump(signedIn.main.supportFragmentManager))).requireView().findViewById<View>(ViewIds.button_include_card).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(ViewIds.form_card_number).setText("4111111111111111")
        form.findViewById<EditText>(ViewIds.form_card_name).setText("Bruno Lima")
        form.findViewById<EditText>(ViewIds.form_card_expiry_date).setText("12/2030")
        form.findViewById<EditText>(ViewIds.form_card_cvv).setText("123")
        form.findViewById<View>(ViewIds.dialog_positive_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.dialog_positive_button).performClick()
        SignedIn.settle()

        val error = ShadowDialog.getLatestDialog()
        assertEquals(signedIn.main.getString(StringIds.error_title_create_card), error.findViewById<TextView>(ViewIds.dialog_title).text.toString())
    }
}
