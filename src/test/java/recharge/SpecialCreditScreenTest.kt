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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Special credit: the screen the balance card opens lists the line's advances; one is hired and its protocol shown; with the terms accepted, a tap beside the list flashes its arrows; a sheet left open when the screen is rebuilt closes. */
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

    private lateinit var controller: ActivityController<VelraRaActivity>

    private fun openScreen(): VelraRaActivity {
        val app = RuntimeEnvironment.getApplication()
        // the screen takes a new tap only 2.5 s after the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        VelraRaNavigator.openVelraRa(app)
        controller = Robolectric.buildActivity(VelraRaActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = controller.get()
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
    fun aSheetShowingWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        val screen = openScreen()
        screen.findViewById<RecyclerView>(R.id.special_credit_option_recycler_view).getChildAt(0).performClick()
        Backend.waitFor { screen.supportFragmentManager.fragments.any { it is InfoBottomSheetFragment } }
        // the screen turns: the system rebuilds it, and the sheet has lost its texts and its button's action
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is InfoBottomSheetFragment })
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
