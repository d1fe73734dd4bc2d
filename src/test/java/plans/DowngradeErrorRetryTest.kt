package plans

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.backend.BackendServer
import app.nav.downgrade.ManageDowngradeFlowNav
import app.session.AppConfig2
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.downgrade.presentation.view.activity.DowngradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recharge.Backend

/** The plan downgrade while the servers refuse its pages: the error page's retry asks again, and the second failure offers to leave the flow. */
@RunWith(RobolectricTestRunner::class)
class DowngradeErrorRetryTest {

    private lateinit var signedIn: SignedIn
    private lateinit var restarted: BackendServer

    @After
    fun stop() {
        restarted.stop()
        signedIn.stop()
    }

    @Test
    fun theOptionsErrorPageRetriesOnceThenLeavesTheFlow() {
        signedIn = SignedIn("21998761234", "2580")
        AppConfig2.setRefreshInterval(0)
        AppConfig2.setRetryCount(0)
        // after the sign-in the servers restart and no longer know the line's session: they refuse its calls
        restarted = BackendServer.start(0)
        System.setProperty("backend.url", restarted.baseUrl)
        ManageDowngradeFlowNav.open(signedIn.main)
        val activity = Robolectric.buildActivity(DowngradeActivity::class.java, shadowOf(signedIn.main).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val errorPage = { host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == R.id.customErrorFragment && it.view != null } }
        val title = { errorPage()!!.requireView().findViewById<TextView>(R.id.tv_downgrade_custom_error_title).text.toString() }
        val retry = { errorPage()!!.requireView().findViewById<View>(R.id.btn_custom_error_blue_big_size).performClick() }
        Backend.waitFor(30_000) { errorPage() != null }
        val first = errorPage()
        assertEquals(activity.getString(R.string.downgrade_first_error_title), title())

        // the retry loads the options again, which fail again
        retry()
        Backend.waitFor(30_000) { errorPage().let { it != null && it !== first } }
        retry()
        assertEquals(activity.getString(R.string.downgrade_second_error_title), title())
        retry()
        assertTrue(activity.isFinishing)
        assertEquals(0, AppConfig2.getRefreshInterval())
    }
}
