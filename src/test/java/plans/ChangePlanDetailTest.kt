package plans

import android.content.Intent
import android.view.View
import android.widget.Button
import app.resources2.ViewIds
import app.start.SignedIn
import br.com.m4u.fulldigital.wallet.PaymentFragment
import br.com.m4u.fulldigital.wallet.WalletPaymentFragment
import com.lanlevio.module.changeplan.presentation.view.ChangePlanDetailActivity
import com.lanlevio.module.data.model.changeplan.Characteristic
import com.lanlevio.module.data.model.changeplan.ProductOffer
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import recharge.Backend

/**
 * The family plan change's detail (the plan list hands it the chosen offer): the plan's data; continue asks the backend for
 * the partner's token and opens the card payment over the plan; back shows the plan again.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePlanDetailTest {

    private lateinit var signedIn: SignedIn

    @Before
    fun start() {
        signedIn = SignedIn("21998761234", "2580")
    }

    @After
    fun stop() = signedIn.stop()

    @Test
    fun continueOpensThePaymentAndBackShowsThePlanAgain() {
        val offer = ProductOfferQualificationItem(1, ProductOffer("Familia 50GB", null, "FAMILIA_50GB", "FAM50", "199.90", 199.90, 4,
            listOf(Characteristic("data", "1", "internet", "50GB"))))
        val intent = Intent(signedIn.main, ChangePlanDetailActivity::class.java).putExtra("extra_offer_item", offer).putExtra("Tag_plan_ga", "Familia-4-usuarios")
        val detail = Robolectric.buildActivity(ChangePlanDetailActivity::class.java, intent).setup().get()
        assertEquals("50GB", detail.internetAmount.text.toString())
        assertTrue(detail.recurringPrice.text.contains("199,90"))

        detail.findViewById<Button>(ViewIds.bt_continue).performClick()
        Backend.waitFor { detail.supportFragmentManager.findFragmentByTag(ChangePlanDetailActivity.TAG) != null }
        assertTrue(detail.supportFragmentManager.findFragmentByTag(ChangePlanDetailActivity.TAG) is PaymentFragment)
        assertEquals(View.GONE, detail.cardChangePlanDetails.visibility)
        assertEquals(View.VISIBLE, detail.fragPayment.visibility)

        detail.onBackPressed()
        assertEquals(View.VISIBLE, detail.cardChangePlanDetails.visibility)
    }

    @Test
    fun aLineWithoutCardsBackFromTheBackgroundStillHasOneCardList() {
        val offer = ProductOfferQualificationItem(1, ProductOffer("Familia 50GB", null, "FAMILIA_50GB", "FAM50", "199.90", 199.90, 4,
            listOf(Characteristic("data", "1", "internet", "50GB"))))
        val intent = Intent(signedIn.main, ChangePlanDetailActivity::class.java).putExtra("extra_offer_item", offer).putExtra("Tag_plan_ga", "Familia-4-usuarios")
        val screen = Robolectric.buildActivity(ChangePlanDetailActivity::class.java, intent).setup()
        val detail = screen.get()
        detail.findViewById<Button>(ViewIds.bt_continue).performClick()
        // the line has no card saved, so the payment hands over to the wallet's card list
        Backend.waitFor { detail.supportFragmentManager.fragments.any { it is WalletPaymentFragment } }

        // the app goes to the background and comes back
        screen.pause().stop().restart().start().resume()
        SignedIn.settle()
        assertEquals(1, detail.supportFragmentManager.fragments.count { it is WalletPaymentFragment })
    }
}
