package plans

import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.nav.downgrade.ManageDowngradeFlowNav
import app.session.AppConfig2
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.downgrade.presentation.view.activity.DowngradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plan downgrade flow, as the "downgrade" deep link's navigator opens it for a signed-in prepaid line. */
@RunWith(RobolectricTestRunner::class)
class DowngradeFlowTest {

    private lateinit var signedIn: SignedIn
    private lateinit var activity: DowngradeActivity

    @Before
    fun open() {
        signedIn = SignedIn("21998761234", "2580")
        // The flow's flags live in the process (AppConfig2): a new process starts with none set.
        AppConfig2.setLegacy(false)
        AppConfig2.setSandbox(false)
        AppConfig2.setPremium(false)
        AppConfig2.setRefreshInterval(0)
        AppConfig2.setRetryCount(0)
        ManageDowngradeFlowNav.open(signedIn.main)
        activity = Robolectric.buildActivity(DowngradeActivity::class.java, shadowOf(signedIn.main).nextStartedActivity).setup().get()
    }

    @After
    fun stop() = signedIn.stop()

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun waitFor(what: String, check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, check())
    }

    private fun row(list: Int, position: Int) = activity.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(position)?.itemView

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun opensOnTheWaysToChangeThePlan() {
        waitFor("the options are listed") { row(R.id.rv_downgrade_option, 1) != null }
        assertEquals("Como você quer mudar de plano?", text(R.id.tv_downgrade_options_title))
        assertEquals("Falar com a gente", row(R.id.rv_downgrade_option, 1)!!.findViewById<TextView>(R.id.tv_downgrade_option_item_text).text.toString())
    }

    @Test
    fun theSiteOptionOpensItsPageInTheFlow() {
        waitFor("the options are listed") { row(R.id.rv_downgrade_option, 2) != null }
        row(R.id.rv_downgrade_option, 2)!!.performClick()
        waitFor("the web page opens") { nav().currentDestination?.id == R.id.webViewFragment && activity.findViewById<WebView>(R.id.downgrade_web_view) != null }
        assertEquals(signedIn.server.baseUrl + "mudar-plano", shadowOf(activity.findViewById<WebView>(R.id.downgrade_web_view)).lastLoadedUrl)
    }

    @Test
    fun aPlanWithNoOtherToChangeToEndsOnItsErrorPageWhoseButtonLeavesTheFlow() {
        signedIn.server.data().list("changePlanTargets").forEach { it.asJsonObject.add("targets", com.google.gson.JsonArray()) }
        toThePlans { nav().currentDestination?.id == R.id.customErrorFragment }
        assertEquals("Nenhum plano disponível", text(R.id.tv_downgrade_custom_error_title))
        activity.findViewById<android.view.View>(R.id.btn_custom_error_blue_half_size).performClick()
        assertTrue(activity.isFinishing)
    }

    private fun toThePlans(shown: () -> Boolean = { nav().currentDestination?.id == R.id.downgradeProductsFragment && row(R.id.rv_offers, 0) != null }) {
        waitFor("the options are listed") { row(R.id.rv_downgrade_option, 0) != null }
        row(R.id.rv_downgrade_option, 0)!!.performClick()
        waitFor("the identity step opens") { nav().currentDestination?.id == R.id.identityConfirmationFragment }
        assertEquals("Bruno Lima", text(R.id.et_downgrade_options_name))

        activity.findViewById<EditText>(R.id.et_downgrade_options_mother).setText("Maria Lima")
        activity.findViewById<EditText>(R.id.et_downgrade_options_zip_code).setText("20040020")
        activity.findViewById<android.view.View>(R.id.btn_downgrade_identity_confirm).performClick()
        waitFor("the plans are answered", shown)
    }

    @Test
    fun choosingTheAppAsksTheMissingIdentityDataThenListsThePlansTheLineMayChangeTo() {
        toThePlans()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_offers).adapter!!.itemCount)
        assertEquals("Pre Mensal", row(R.id.rv_offers, 0)!!.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun hiringAListedPlanOnceItsTermsAreAcceptedEndsOnTheSuccessScreenWithItsProtocol() {
        toThePlans()
        row(R.id.rv_offers, 0)!!.findViewById<android.view.View>(R.id.btn_to_hire).performClick()
        waitFor("the confirmation opens") { activity.findViewById<TextView>(R.id.tv_product_confirmation_title) != null }
        assertEquals("Pre Mensal", text(R.id.tv_product_confirmation_title))
        activity.findViewById<android.widget.CheckBox>(R.id.cb_confirmation_check).isChecked = true
        activity.findViewById<android.view.View>(R.id.btn_confirmation_contract).performClick()
        waitFor("the success screen opens") { nav().currentDestination?.id == R.id.downgradeSuccessFragment && row(R.id.rv_benefits, 3) != null }
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.rv_benefits).adapter!!.itemCount)
    }

    @Test
    fun theConfirmationsRuleLinkOpensThePlansRegulation() {
        toThePlans()
        row(R.id.rv_offers, 0)!!.findViewById<android.view.View>(R.id.btn_to_hire).performClick()
        waitFor("the confirmation opens") { activity.findViewById<TextView>(R.id.tv_see_rule) != null }
        activity.findViewById<android.view.View>(R.id.tv_see_rule).performClick()
        var opened: android.content.Intent? = null
        waitFor("the regulation opens") { opened = opened ?: shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(signedIn.server.baseUrl + "documents/PRE_MENSAL.pdf", opened!!.dataString)
    }
}
