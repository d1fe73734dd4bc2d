package shell

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.backend.BackendServer
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.updatepassword.presentation.view.activity.UpdatePasswordActivityMyTim
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Update password: a confirmation that differs is refused on the screen; matching passwords go to
 * the server, which without a live session refuses, and the screen's alert shows the error and the
 * button comes back.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePasswordMyTimTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun mismatchStaysOnTheScreenAndARefusedChangeShowsTheError() {
        val activity = Robolectric.buildActivity(UpdatePasswordActivityMyTim::class.java).setup().get()
        val button = activity.findViewById<View>(R.id.btUpdatePassword)
        val error = activity.findViewById<TextView>(R.id.tvMessageErrorUpdatePassword)
        activity.findViewById<EditText>(R.id.etCurrentUpdatePassword).setText("1234")
        activity.findViewById<EditText>(R.id.etUpdateNewPassword).setText("4321")
        activity.findViewById<EditText>(R.id.etUpdateConfirmPassword).setText("4322")

        button.performClick()
        assertEquals(activity.getString(R.string.update_password_different_password), error.error.toString())

        activity.findViewById<EditText>(R.id.etUpdateConfirmPassword).setText("4321")
        button.performClick()
        val alert = activity.findViewById<TextView>(R.id.tvInputAlertMsg)
        val title = activity.getString(R.string.update_password_title_error)
        val until = System.currentTimeMillis() + 10_000
        while (alert.text.toString() != title && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(title, alert.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbUpdatePasswordLoading).visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
