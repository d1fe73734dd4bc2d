package shell

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.backend.BackendServer
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.shared.util.uicomponent.TextViewAlert
import com.lanlevio.module.updatepassword.presentation.view.activity.UpdatePasswordActivityFamily
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Update password (family): the screen with the presenter the app's component injects, against the sign-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdatePasswordFamilyTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        com.valrobex.essential.cache.hawk.init.ModuleHawk.init(app)
        SharedPreferencesManager.setLong(app, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 11987654321L)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun open(): UpdatePasswordActivityFamily =
        Robolectric.buildActivity(UpdatePasswordActivityFamily::class.java).setup().get()

    private fun type(activity: UpdatePasswordActivityFamily, current: String, new: String, confirm: String) {
        activity.findViewById<EditText>(R.id.etCurrentUpdatePasswordDigital).setText(current)
        activity.findViewById<EditText>(R.id.etUpdateNewPasswordDigital).setText(new)
        activity.findViewById<EditText>(R.id.etUpdateConfirmPasswordDigital).setText(confirm)
        activity.findViewById<View>(R.id.btUpdatePasswordDigital).performClick()
    }

    @Test
    fun differentConfirmationShowsTheErrorAndSendsNothing() {
        val activity = open()
        type(activity, "1234", "4321", "9999")
        val alert = activity.findViewById<TextViewAlert>(R.id.tvMessageErrorUpdatePasswordDigital)
        assertEquals(activity.getString(R.string.update_password_different_password), alert.textView.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbUpdatePasswordLoadingDigital).visibility)
    }

    @Test
    fun refusedChangeGivesTheButtonBackAndKeepsThePassword() {
        val activity = open()
        type(activity, "1234", "4321", "4321")
        val progress = activity.findViewById<View>(R.id.pbUpdatePasswordLoadingDigital)
        assertEquals(View.VISIBLE, progress.visibility)
        val until = System.currentTimeMillis() + 10_000
        while (progress.visibility == View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btUpdatePasswordDigital).visibility)
        assertEquals("11987654321", server.data().account("11987654321", "9630"))
    }
}
