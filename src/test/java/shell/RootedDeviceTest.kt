package shell

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On a device with a root manager installed the splash shows only the rooted-device alert (AppDialogFragment); closing it ends the app. */
@RunWith(RobolectricTestRunner::class)
class RootedDeviceTest {

    @Test
    fun aRootedDeviceGetsTheAlertAndClosingItEndsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = (splash.supportFragmentManager.findFragmentByTag("DIALOG_APP") as DialogFragment).dialog!!
        assertEquals(app.getString(R.string.alert_rooted_device), dialog.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_confirm).visibility)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        // the splash's start (configuration, login) never ran
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
