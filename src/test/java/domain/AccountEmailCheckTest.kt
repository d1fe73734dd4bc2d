package domain

import android.widget.EditText
import app.customer.account.data.CustomerAccountDataFragment
import app.mapper.CustomerDomainMapper
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.valrobex.core.manager.ProfileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile's data tab (family-pos 51997653333) checks a new e-mail when the field is left
 * (CommunicationMessageService, v1/communicationMessage/verify): a bad address is marked and not saved, a good one is.
 */
@RunWith(RobolectricTestRunner::class)
class AccountEmailCheckTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
        ProfileManager.clear()
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily())
    }

    @Test
    fun aNewEmailIsCheckedWhenTheFieldIsLeft() {
        signedIn = SignedIn("51997653333", "1470")
        signedIn.main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        val data = signedIn.main.supportFragmentManager.fragments.filterIsInstance<CustomerAccountDataFragment>().single().requireView()
        val email = data.findViewById<EditText>(R.id.et_account_data_email)
        val leave = { address: String ->
            email.requestFocus()
            email.setText(address)
            data.findViewById<EditText>(R.id.et_account_data_number).requestFocus()
            SignedIn.settle()
        }
        leave("caio@example")
        assertEquals(signedIn.main.getString(R.string.p11_account_data_email_invalid), email.error?.toString())
        data.findViewById<android.view.View>(R.id.btn_account_data_save).performClick()
        SignedIn.settle()
        assertEquals("caio.lemos@example.com", signedIn.server.data().customer("51997653333").get("email").asString)

        leave("caio@example.com.br")
        assertNull(email.error)
        data.findViewById<android.view.View>(R.id.btn_account_data_save).performClick()
        SignedIn.settle()
        assertEquals("caio@example.com.br", signedIn.server.data().customer("51997653333").get("email").asString)
    }
}
