package customercare

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.balancehistory.DeepLinkHandler
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.presentation.login.view.activity.ConvergencyActivity
import com.valrobex.feature.selnetro.view.ui.activity.SelneTroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import recharge.Backend
import home.MainCarouselsTest
import selnetro.ui.dialog.SingleButtonBottomSheetFragment
import selnetro.ui.dialog.TwoButtonBottomSheetFragment

/** Records request: the options step loads the pages of the line's plan (its profile) and caches them; the search step reads its page from that cache. */
@RunWith(RobolectricTestRunner::class)
class RecordsRequestTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun theRecordingsLinkLeadsToTheSearchStepOfThePlan() {
        signedIn = SignedIn("11987654321", "9630")
        SignedIn.settle()
        DeepLinkHandler(signedIn.main, "/recordings", "").handlePendingDeepLink()
        val started = shadowOf(signedIn.main).nextStartedActivity
        assertEquals(SelneTroActivity::class.java.name, started.component!!.className)
        val records = Robolectric.buildActivity(SelneTroActivity::class.java, started).setup().get()
        val request = records.findViewById<TextView>(R.id.tv_options_name1)
        Backend.waitFor { request.text.isNotEmpty() }

        records.findViewById<View>(R.id.records_solicitation_container).performClick()
        Backend.waitFor { records.findViewById<View>(R.id.tv_text_request_record) != null }
        assertEquals("Busque o atendimento", records.findViewById<TextView>(R.id.tv_text_request_record).text.toString())
    }

    /** Taps the side menu's help carousel item "Gravacoes": the records screen that it opens. */
    private fun recordsFromTheCarousel(main: MainActivity): SelneTroActivity = recordsScreenFromTheCarousel(main).get()

    private fun recordsScreenFromTheCarousel(main: MainActivity): ActivityController<SelneTroActivity> {
        MainCarouselsTest.tapHelpCarouselItem(main, "Gravacoes")
        return Robolectric.buildActivity(SelneTroActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /** The fragments of the records screen's steps (its sheets among them). */
    private fun steps(records: SelneTroActivity): FragmentManager =
        records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager

    @Test
    fun aPrepaidLinesRequestOpensTheSearchStepOfItsPlan() {
        signedIn = SignedIn("21998761234", "2580")
        SignedIn.settle()
        val records = recordsFromTheCarousel(signedIn.main)
        val request = records.findViewById<TextView>(R.id.tv_options_name1)
        Backend.waitFor { request.text.isNotEmpty() }

        records.findViewById<View>(R.id.records_solicitation_container).performClick()
        Backend.waitFor { records.findViewById<View>(R.id.tv_text_request_record) != null }
        assertEquals("Busque o atendimento", records.findViewById<TextView>(R.id.tv_text_request_record).text.toString())
    }

    @Test
    fun aHomeInternetHolderSeesTheirRequests() {
        signedIn = SignedIn("12345678909", "1357", true)
        val choice = Robolectric.buildActivity(ConvergencyActivity::class.java, signedIn.next).setup().get()
        SignedIn.settle()
        val products = choice.findViewById<RecyclerView>(R.id.lv_fragment_convergencia_products)
        products.measure(0, 0)
        products.layout(0, 0, 1000, 3000)
        products.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_fragment_convergency_product).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        SignedIn.settle()
        val records = recordsFromTheCarousel(main)
        val mine = records.findViewById<View>(R.id.view_exists_records_container)
        Backend.waitFor { mine.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mine.visibility)
    }

    @Test
    fun whileTheServerLacksThePagesTheErrorSheetShowsItsTitleAboveItsText() {
        signedIn = SignedIn("11987654321", "9630")
        SignedIn.settle()
        val pages = signedIn.server.data().list("recordings")
        while (pages.size() > 0) pages.remove(0)
        val records = recordsFromTheCarousel(signedIn.main)
        var sheet: View? = null
        Backend.waitFor { sheet = steps(records).fragments.firstOrNull { it is SingleButtonBottomSheetFragment }?.view; sheet != null }

        assertEquals(records.getString(R.string.record_error_bottom_sheet_title), sheet!!.findViewById<TextView>(R.id.txt_record_title_bottom_sheet).text.toString())
        assertEquals(records.getString(R.string.record_error_bottom_sheet_description), sheet!!.findViewById<TextView>(R.id.txt_record_description_bottom_sheet).text.toString())
    }

    @Test
    fun aScreenRebuiltWhileAskingToOpenARecordingClosesTheQuestionAndKeepsTheList() {
        signedIn = SignedIn("11987654321", "9630")
        SignedIn.settle()
        val controller = recordsScreenFromTheCarousel(signedIn.main)
        val mine = controller.get().findViewById<View>(R.id.view_exists_records_container)
        Backend.waitFor { mine.visibility == View.VISIBLE }
        mine.performClick()
        Backend.waitFor { controller.get().findViewById<RecyclerView>(R.id.recycler) != null }
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler)
        MainCarouselsTest.layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button).performClick()
        Backend.waitFor { steps(controller.get()).fragments.any { it is TwoButtonBottomSheetFragment } }
        // the screen turns: the system rebuilds it, its steps and the open question, whose texts and answers are lost
        controller.recreate()
        SignedIn.settle()

        val records = controller.get()
        assertTrue(steps(records).fragments.none { it is TwoButtonBottomSheetFragment })
        assertEquals("1 gravacoes disponiveis", records.findViewById<TextView>(R.id.tv_text_request_record).text.toString())
    }
}
