package app.start

import android.os.Looper
import android.view.View
import android.widget.ViewFlipper
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.activities.SplashScreenActivity
import com.accenture.valrobex.application.ValroBexApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start as Android runs it: the manifest's Application, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theManifestsApplicationRunsItsWholeOnCreate() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ValroBexApplication)
        // onCreate sets the instance as its last step.
        assertSame(app, ValroBexApplication.getInstance())
    }

    @Test
    fun theLauncherOpensOnItsFirstAccessPageThenTheSplash() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val flipper = splash.findViewById<ViewFlipper>(R.id.splash_screen_viewflipper)
        assertEquals(View.VISIBLE, flipper.visibility)
        assertEquals(0, flipper.displayedChild)

        // Accepting the first-access page turns to the splash page.
        splash.findViewById<View>(R.id.first_access_permission_button).performClick()
        assertEquals(1, flipper.displayedChild)
    }

    @Test
    fun theMainScreenOpensWithoutTheSplashOnTheBundledModuleGroups() {
        // As a notification or a link opens it after a sign-in (which stored the login type): no server's module groups are stored yet.
        data.prefs.LoginPreferences.saveLoginType(RuntimeEnvironment.getApplication(), app.identity.UserType.MSISDN)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.bottomNavigationMenu).visibility)
        controller.destroy()
    }
}
