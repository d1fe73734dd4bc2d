package recharge

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backend.BackendServer
import app.nav.velrara.VelraRaNavigator
import app.ui.bottomsheet.InfoBottomSheetFragment
import app.velrara.option.view.VelraRaSuccessFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.velrara.presentation.view.ui.activity.VelraRaActivity
import com.valrobex.network.feature.toggle.ToggleManager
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
import java.time.Duration

/** Special credit: the screen the balance card opens lists the line's advances; one is hired and its protocol shown; with the terms accepted, a tap beside the list flashes its arrows. */
@RunWith(RobolectricTestRunner::class)
class SpecialCreditScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = Backend.start()
        Backend.signIn(server, "21998761234", "2580")
        // in-memory flag, false at a process start (an earlier test's failed toggle fetch sets it)
        ToggleManager.velraRaFlutter = false
    }

    @After
    fun stop() = Backend.stop(server)

    private fun openScreen(): VelraRaActivity {
        val app = RuntimeEnvironment.getApplication()
        // the screen takes a new tap only 2.5 s after the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        VelraRaNavigator.openVelraRa(app)
        val screen = Robolectric.buildActivity(VelraRaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.special_credit_option_recycler_view)
        Backend.waitFor { list.childCount > 0 }
        screen.findViewById<CheckBox>(R.id.special_credit_option_checkbox).performClick()
        return screen
    }

    @Test
    fun aChosenAdvanceIsHiredAndItsProtocolShown() {
        val screen = openScreen()
        val list = screen.findViewById<RecyclerView>(R.id.special_credit_option_recycler_view)
        list.getChildAt(0).performClick()
        Backend.waitFor { screen.supportFragmentManager.fragments.any { it is InfoBottomSheetFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<InfoBottomSheetFragment>().single()
        sheet.requireView().findViewById<Button>(R.id.btn_bottom_sheet).performClick()
        Backend.waitFor { screen.supportFragmentManager.findFragmentByTag("VelraRaSuccessFragment")?.view != null }

        val success = screen.supportFragmentManager.findFragmentByTag("VelraRaSuccessFragment") as VelraRaSuccessFragment
        val protocol = success.requireView().findViewById<TextView>(R.id.special_credit_success_protocol).text
        assertTrue(protocol.toString(), protocol.matches(Regex("Special credit success protocol \\S+")))
    }

    @Test
    fun aTapBesideTheAcceptedTermsFlashesTheOptionsArrows() {
        val screen = openScreen()
        val list = screen.findViewById<RecyclerView>(R.id.special_credit_option_recycler_view)
        val alert = { list.getChildAt(0).findViewById<View>(R.id.special_credit_alert_click).visibility }

        (list.parent as View).findViewById<View>(R.id.special_credit_container).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, alert())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.GONE, alert())
    }
}
