package uikit

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.balancehistory.ConfigManager
import app.balancehistory.DeepLinkHandler
import app.core.features.evaluation.rating.view.bottomsheet.EvaluationBottomSheet
import app.core.features.evaluation.rating.view.bottomsheet.ResponseEvaluationBottomSheet
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.meutim.fragments.RefillFragment
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's rating question ("rating" module of the configuration): asked once per session where its point is on; "no" on the home's question opens the thanks sheet; "yes" to the recharge's opens the app's store page. */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private inline fun <reified T> MainActivity.shown() = supportFragmentManager.fragments.filter { it is T && it.isAdded }

    private fun closeRecharge(main: MainActivity) {
        DeepLinkHandler(main, "/menu/meus-creditos/recarga-credito", "valrobex").handlePendingDeepLink()
        SignedIn.settle()
        leaveRecharge(main)
    }

    /** The recharge page's back button. */
    private fun leaveRecharge(main: MainActivity) {
        val toolbar = main.supportFragmentManager.findFragmentByTag("Recarga")!!.requireView().findViewById<ViewGroup>(R.id.web_view_toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        SignedIn.settle()
        assertTrue(main.shown<RefillFragment>().isEmpty())
    }

    @Test
    fun leavingTheRechargeAsksOnceForARating() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        assertTrue(main.shown<EvaluationBottomSheet>().isEmpty())
        closeRecharge(main)
        val question = main.shown<EvaluationBottomSheet>().single()
        question.requireView().findViewById<android.view.View>(R.id.btn_fechar_evaluation).performClick()
        SignedIn.settle()
        assertTrue(main.shown<EvaluationBottomSheet>().isEmpty())

        closeRecharge(main)
        assertTrue(main.shown<EvaluationBottomSheet>().isEmpty())
    }

    @Test
    fun noToTheHomesQuestionOpensTheThanksSheet() {
        signedIn = SignedIn("21998761234", "2580")
        // the configuration turns the home's point on; the main screen opens again
        ConfigManager.getInstance(signedIn.main).config2.getModuleByName("rating").properties.first { it.key == "home" }.value = "true"
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn.next).setup().get()
        SignedIn.settle()
        main.shown<EvaluationBottomSheet>().single().requireView().findViewById<android.view.View>(R.id.btn_nao_evaluation).performClick()
        SignedIn.settle()
        assertTrue(main.shown<EvaluationBottomSheet>().isEmpty())
        val thanks = main.shown<ResponseEvaluationBottomSheet>().single()
        thanks.requireView().findViewById<android.view.View>(R.id.btn_fechar_response_evaluation).performClick()
        SignedIn.settle()
        assertEquals(0, main.shown<ResponseEvaluationBottomSheet>().size)
    }

    @Test
    fun yesToTheRechargeQuestionOpensTheStorePage() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        // the home's recharge: its payment options (choosing one starts the line's rating record), Pix's page, then back
        SignedIn.homeView<View>(main, R.id.bt_card_balance_summary_refill).performClick()
        SignedIn.settle()
        val options = (main.supportFragmentManager.findFragmentById(R.id.home_container) as RechargePaymentOptionFragment).recyclerView
        options.measure(0, 0)
        options.layout(0, 0, 1000, 3000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_expanable_recharge_payment_option).performClick()
        SignedIn.settle()
        leaveRecharge(main)
        main.shown<EvaluationBottomSheet>().single().requireView().findViewById<View>(R.id.btn_sim_evaluation).performClick()
        SignedIn.settle()
        assertTrue(main.shown<EvaluationBottomSheet>().isEmpty())
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.dataString == "market://details?id=${main.packageName}" })
    }

    @Test
    fun yesAfterTheRechargeLinkOpensTheStorePage() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        // the recharge page opened by its link, with no payment option chosen: the sheet starts the line's rating record
        closeRecharge(main)
        main.shown<EvaluationBottomSheet>().single().requireView().findViewById<View>(R.id.btn_sim_evaluation).performClick()
        SignedIn.settle()
        assertTrue(main.shown<EvaluationBottomSheet>().isEmpty())
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.dataString == "market://details?id=${main.packageName}" })
    }
}
