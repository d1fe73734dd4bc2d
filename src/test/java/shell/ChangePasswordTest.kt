package shell

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.changepassword.di.ChangePasswordFragment
import app.start.SignedIn
import com.mobile.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Change password: the app's component injects the screen's presenter (PresenterModule over the
 * use case and the access-management service); saving sends the passwords for the signed-in line
 * and the server keeps the new one.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    @Test
    fun savingChangesThePasswordOnTheServer() {
        signedIn = SignedIn("21998761234", "2580")
        val fragment = ChangePasswordFragment()
        signedIn.main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.etChangePasswordCurrentPassword).setText("2580")
        view.findViewById<EditText>(R.id.etChangePasswordNewPassword).setText("1357")
        view.findViewById<EditText>(R.id.etChangePasswordConfirmPassword).setText("1357")
        val save = view.findViewById<View>(R.id.btChangePasswordSavePassword)
        save.performClick()
        assertEquals(View.GONE, save.visibility)

        val until = System.currentTimeMillis() + 10_000
        while (save.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("21998761234", signedIn.server.data().account("21998761234", "1357"))
    }
}
