package p11

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.backend.BackendServer
import app.changepassword.di.ChangePasswordFragment
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.mobile.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Change password: the app's component injects the screen's presenter (PresenterModule over the
 * use case and the access-management service); saving sends the passwords for the logged line.
 * A wrong current password is refused: the screen shows the error dialog and gives the button
 * back, and the password stays.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        SharedPreferencesManager.setLong(app, SharedPreferencesEnum.KEY_LOGGED_MSISDN, msisdn.toLong())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun refusedChangeShowsTheErrorAndKeepsThePassword() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ChangePasswordFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.etChangePasswordCurrentPassword).setText("senh")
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
        assertEquals(View.VISIBLE, save.visibility)
        val title = app.getString(R.string.change_password_lightbox_generic_error_title)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(title))
        assertEquals(msisdn, server.data().account(msisdn, "senha123"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
