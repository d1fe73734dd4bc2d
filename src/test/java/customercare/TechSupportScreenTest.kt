package customercare

import app.start.SignedIn
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.balancehistory.ConfigManager
import app.search.protocol.view.SearchProtocolFragment
import app.techsupport.ui.TechSupportDetailFragment
import app.techsupport.ui.TechSupportFragment
import com.accenture.valrobex.application.TestValroBexApplication
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.technicalsupport.Detail
import com.valrobex.feature.protocol.search.presentation.view.activity.SearchProtocolActivity
import com.valrobex.feature.technicalsupport.presentation.view.activity.TutorialTechSupportActivity
import com.valrobex.feature.technicalsupport.presentation.view.activity.WarningScreenActivity
import app.warning.config.WarningConfig
import app.ui.card.warning.LorneVoCard
import com.valrobex.core.manager.ProfileManager
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.model.profile.enumerator.CustomerSegmentEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import app.backend.BackendServer
import shell.FamilyPosProfileTest
import recharge.Backend
import techsupport.ui.ProtocolSearchViewHolder
import techsupport.ui.TechSupportViewHolder

/** Tech support: the topics card lists the support topics from the server and opens a topic's tutorial (whose last page offers WhatsApp, also after the screen is rebuilt), the protocol card opens the search by number, which gets only a full protocol number. */
@RunWith(RobolectricTestRunner::class)
class TechSupportScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        ConfigManager.instance = null
        server = Backend.start()
    }

    @After
    fun stop() = Backend.stop(server)

    private fun open(): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TechSupportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = fragment.requireView().findViewById<RecyclerView>(R.id.rv_tech_support)
        layOut(cards)
        return activity to cards
    }

    /** Opens the first topic of the topics card, signed in: its tutorial screen, set up. */
    private fun openTutorial(): ActivityController<TutorialTechSupportActivity> {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        SignedIn.startPicasso()
        val (activity, cards) = open()
        val details = cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.tech_support_recycler_view)
        Backend.waitFor { details.adapter?.itemCount == 2 }
        layOut(cards)
        details.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return Robolectric.buildActivity(TutorialTechSupportActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
    }

    private fun layOutPager(pager: ViewPager2) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
    }

    private fun layOut(cards: RecyclerView) {
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        cards.layout(0, 0, 1080, 4000)
    }

    @Test
    fun theTopicsCardListsTheTopicsAndTheProtocolCardOpensTheSearchByNumber() {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        val (activity, cards) = open()

        assertEquals(2, cards.adapter!!.itemCount)
        val topics = cards.findViewHolderForAdapterPosition(0) as TechSupportViewHolder
        val details = topics.itemView.findViewById<RecyclerView>(R.id.tech_support_recycler_view)
        Backend.waitFor { details.adapter?.itemCount == 2 }
        assertEquals("Suporte técnico", topics.itemView.findViewById<TextView>(R.id.tv_title_technical_support).text.toString())
        assertEquals(2, details.adapter!!.itemCount)

        layOut(cards)
        details.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val tutorial = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialTechSupportActivity::class.java.name, tutorial.component!!.className)
        assertEquals("Internet lenta", tutorial.getParcelableExtra<Detail>("techSupportDetail")!!.name)

        val search = cards.findViewHolderForAdapterPosition(1) as ProtocolSearchViewHolder
        search.itemView.findViewById<View>(R.id.btn_right).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchProtocolActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("SEARCH_BY_PROTOCOL", false))
    }

    @Test
    fun aTutorialsLastPageOffersWhatsAppWhichOpensInTheBrowser() {
        val tutorial = openTutorial().get()
        val pager = tutorial.findViewById<ViewPager2>(R.id.view_pager_tech_support)
        pager.setCurrentItem(2, false)
        layOutPager(pager)

        assertEquals("Fale com a gente pelo WhatsApp", tutorial.findViewById<TextView>(R.id.tvHeader).text.toString())
        tutorial.findViewById<View>(R.id.rlButton).performClick()
        assertEquals("https://wa.me/5511900000000", shadowOf(tutorial).nextStartedActivity.dataString)
    }

    @Test
    @Config(shadows = [FamilyPosProfileTest.RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aTutorialPagesButtonIsLoggedWithItsText() {
        val tutorial = openTutorial().get()
        layOutPager(tutorial.findViewById(R.id.view_pager_tech_support))
        val page = tutorial.supportFragmentManager.fragments.filterIsInstance<TechSupportDetailFragment>().first()
        val buttons = page.requireView().findViewById<LinearLayout>(R.id.containerButton)
        // its buttons come once its background image (from the servers, on Picasso's threads) is in
        for (step in 0 until 50) {
            if (buttons.childCount > 0) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            TestValroBexApplication.awaitBackgroundWork()
        }
        val next = buttons.getChildAt(0) as Button
        assertEquals("Próximo", next.text.toString())

        FamilyPosProfileTest.RecordingAnalytics.params.clear()
        next.performClick()
        val fired = FamilyPosProfileTest.RecordingAnalytics.params.map { it.getString("Disparos") }
        assertTrue(fired.toString(), fired.contains("Internet-Lenta_{Proximo}"))
    }

    @Test
    fun aTutorialRebuiltOnItsWhatsAppPageStillOpensWhatsApp() {
        val controller = openTutorial()
        controller.get().findViewById<ViewPager2>(R.id.view_pager_tech_support).let { it.setCurrentItem(2, false); layOutPager(it) }
        assertEquals("Fale com a gente pelo WhatsApp", controller.get().findViewById<TextView>(R.id.tvHeader).text.toString())
        // the screen turns: the system rebuilds it and its pages
        controller.recreate()
        val tutorial = controller.get()
        layOutPager(tutorial.findViewById(R.id.view_pager_tech_support))

        assertEquals("Fale com a gente pelo WhatsApp", tutorial.findViewById<TextView>(R.id.tvHeader).text.toString())
        tutorial.findViewById<View>(R.id.rlButton).performClick()
        assertEquals("https://wa.me/5511900000000", shadowOf(tutorial).nextStartedActivity.dataString)
    }

    @Test
    fun duringAnOutageWarningATopicOpensTheOutageWarning() {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        WarningConfig.massiveEnabled = true
        try {
            val (activity, cards) = open()
            val topics = (0 until cards.adapter!!.itemCount).map { cards.findViewHolderForAdapterPosition(it) }
                .filterIsInstance<TechSupportViewHolder>().single()
            val details = topics.itemView.findViewById<RecyclerView>(R.id.tech_support_recycler_view)
            Backend.waitFor { details.adapter?.itemCount == 2 }
            layOut(cards)
            details.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(WarningScreenActivity::class.java.name, opened.component!!.className)
            val warning = Robolectric.buildActivity(WarningScreenActivity::class.java, opened).setup().get()
            assertEquals(warning.getString(R.string.massive_warning_title), warning.findViewById<TextView>(R.id.tv_title_technical_support_warning_screen).text.toString())
            warning.findViewById<View>(R.id.btn_back_technical_support_warning_screen).performClick()
            assertTrue(warning.isFinishing)
        } finally {
            WarningConfig.massiveEnabled = false
        }
    }

    @Test
    fun theScheduledVisitsCardClosesAndLeavesTheTopicsAndProtocolCards() {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        ProfileManager.setCustomer(CustomerDomain(msisdn = 11987654321L, customerSegment = CustomerSegmentEnum.CONTROLE, planId = "CONTROLE_8GB"))
        WarningConfig.lorneVoEnabled = true
        try {
            val (_, cards) = open()
            (cards.findViewHolderForAdapterPosition(0) as LorneVoCard).closeIconView.performClick()
            layOut(cards)
            assertEquals(2, cards.adapter!!.itemCount)
            assertTrue(cards.findViewHolderForAdapterPosition(0) is TechSupportViewHolder)
            assertTrue(cards.findViewHolderForAdapterPosition(1) is ProtocolSearchViewHolder)
        } finally {
            WarningConfig.lorneVoEnabled = false
        }
    }

    @Test
    fun aRefusedRequestShowsTheTopicsCardError() {
        Backend.storeLoginToken("11987654321", "expired")
        val topics = open().second.findViewHolderForAdapterPosition(0) as TechSupportViewHolder
        val error = topics.itemView.findViewById<View>(R.id.inCardErrorTechnicalSupport)
        Backend.waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, topics.itemView.findViewById<View>(R.id.pbLoadingTechnicalSupport).visibility)
    }

    private fun searchWith(number: String): SearchProtocolFragment {
        val intent = Intent().putExtra("SEARCH_BY_PROTOCOL", true).putExtra("PROTOCOL_NUMBER", number)
        val activity = Robolectric.buildActivity(SearchProtocolActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.history_protocol_toolbar_title), activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        return activity.supportFragmentManager.findFragmentByTag(SearchProtocolFragment.TAG) as SearchProtocolFragment
    }

    @Test
    fun theSearchIsHandedOnlyAFullProtocolNumber() {
        val full = searchWith("2026100512345").requireArguments()
        assertEquals("2026100512345", full.getString("PROTOCOL_NUMBER"))
        assertTrue(full.getBoolean("SEARCH_BY_PROTOCOL"))

        val short = searchWith("12345").requireArguments()
        assertEquals(null, short.getString("PROTOCOL_NUMBER"))
        assertEquals(false, short.getBoolean("SEARCH_BY_PROTOCOL", true))
    }
}
