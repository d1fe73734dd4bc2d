package shell

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.balancehistory.DeepLinkHandler
import app.changepassword.ui.ChangePasswordFragment
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The profile's change-password link opens the password page over the main screen; saving changes the line's password on the server, and a wrong current password gets the server's message. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordLinkTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private fun page(current: String): View {
        signedIn = SignedIn("21998761234", "2580")
        SignedIn.settle()
        DeepLinkHandler(signedIn.main, "/novo/Menu/meus-dados/alterar-senha", "").handlePendingDeepLink()
        SignedIn.settle()
        val page = signedIn.main.supportFragmentManager.findFragmentByTag("ChangePasswordMyTimFragment") as ChangePasswordFragment
        val view = page.requireView()
        view.findViewById<EditText>(R.id.etChangePasswordCurrentPassword).setText(current)
        return view
    }

    @Test
    fun theLinkOpensThePageAndSavingChangesThePassword() {
        val view = page("2580")
        view.findViewById<EditText>(R.id.etChangePasswordNewPassword).setText("1357")
        view.findViewById<EditText>(R.id.etChangePasswordConfirmPassword).setText("1357")
        view.findViewById<View>(R.id.btChangePasswordSavePassword).performClick()
        SignedIn.settle()
        assertEquals("21998761234", signedIn.server.data().account("21998761234", "1357"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btChangePasswordSavePassword).visibility)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        val view = page("0000")
        view.findViewById<EditText>(R.id.etChangePasswordNewPassword).setText("1357")
        view.findViewById<EditText>(R.id.etChangePasswordConfirmPassword).setText("1357")
        view.findViewById<View>(R.id.btChangePasswordSavePassword).performClick()
        SignedIn.settle()
        assertEquals("A senha atual não confere", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        assertEquals("21998761234", signedIn.server.data().account("21998761234", "2580"))
    }
}
