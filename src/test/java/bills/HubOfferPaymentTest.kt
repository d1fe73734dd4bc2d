package bills

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import app.resources7.ViewIds
import app.start.SignedIn
import com.valrobex.HubMainActivity
import com.valrobex.feature.payment.presentation.view.ui.activity.M4UPaymentActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.binding.HubPaymentBinding
import hub.binding.PaymentMethodItemBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** The hub's hire for a signed-in line: offer detail -> sign -> payment method -> paid through the offers server -> success. */
@RunWith(RobolectricTestRunner::class)
class HubOfferPaymentTest {

    private lateinit var signedIn: SignedIn
    private lateinit var hub: ActivityController<HubMainActivity>
    private val msisdn = "21998761234"

    @Before
    fun start() {
        signedIn = SignedIn(msisdn, "2580")
        val intent = Intent(signedIn.main, HubMainActivity::class.java).putExtra("HUB_OFFER_ARG", HubOfferProduct(id = "PKG_SOCIAL"))
        hub = Robolectric.buildActivity(HubMainActivity::class.java, intent).setup()
    }

    @After
    fun stop() {
        // the screen's view models (and the purchase's countdown) end with the activity
        hub.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        signedIn.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun nav() = Navigation.findNavController(hub.get(), ViewIds.navigationHostFragment)

    /** Signs the offer on its detail, picks the payment method by its name, accepts the terms and pays. */
    private fun pay(method: String) {
        val activity = hub.get()
        idleUntil { activity.findViewById<TextView>(ViewIds.offer_detail_description_text_view)?.text?.isNotEmpty() == true }
        activity.findViewById<android.view.View>(ViewIds.offer_detail_sign_button).performClick()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.navigationHostFragment)!!
        val screen = { host.childFragmentManager.fragments.lastOrNull()?.view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } }
        idleUntil { (screen() as? HubPaymentBinding)?.methodRecyclerView?.childCount ?: 0 > 0 }
        val payment = screen() as HubPaymentBinding
        // the offers server's payment methods for the offer
        val methods = (0 until payment.methodRecyclerView.childCount)
            .map { DataBindingUtil.getBinding<PaymentMethodItemBinding>(payment.methodRecyclerView.getChildAt(it))!! }
        assertEquals(listOf("Saldo de recarga", "Fatura", "Cartão de crédito"), methods.map { it.paymentOptionTextView.text.toString() })
        methods.first { it.paymentOptionTextView.text.toString() == method }.paymentItem.performClick()
        payment.policyCheckBox.performClick()
        payment.paymentButton.performClick()
    }

    @Test
    fun payingOnTheInvoiceHiresTheOfferAndShowsItsProtocol() {
        pay("Fatura")
        idleUntil { nav().currentDestination?.id == ViewIds.hubOfferSuccessFragment }
        assertEquals(ViewIds.hubOfferSuccessFragment, nav().currentDestination?.id)
        val customer = signedIn.server.data().customer(msisdn)
        assertEquals("PKG_SOCIAL", customer.getAsJsonArray("purchases").last().asJsonObject.get("offerId").asString)
        // not taken from the balance
        assertEquals(300, customer.get("balanceCents").asInt)
        // the success screen shows the order's protocol, the last one the server recorded for the line
        val protocol = { hub.get().findViewById<TextView>(ViewIds.offer_success_purchase_protocol)?.text?.toString() }
        idleUntil { protocol()?.isNotEmpty() == true }
        assertEquals(signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString, protocol())
    }

    @Test
    fun aCardPaymentGoesThroughThePartnersPaymentPageAndItsApprovalHiresTheOffer() {
        pay("Cartão de crédito")
        // the partner's payment page opens with the partner token that the server handed out for the line
        var started: ShadowActivity.IntentForResult? = null
        idleUntil {
            started = generateSequence { shadowOf(hub.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == M4UPaymentActivity::class.java.name }
            started != null
        }
        val page = started!!
        assertTrue(page.intent.getStringExtra("token")!!.isNotEmpty())
        shadowOf(hub.get()).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("transaction_id", "T-1"))
        idleUntil { nav().currentDestination?.id == ViewIds.hubOfferSuccessFragment }
        assertEquals(ViewIds.hubOfferSuccessFragment, nav().currentDestination?.id)
        assertEquals("PKG_SOCIAL", signedIn.server.data().customer(msisdn).getAsJsonArray("purchases").last().asJsonObject.get("offerId").asString)
    }

    @Test
    fun aBalanceBelowThePriceStopsThePurchaseWithTheInsufficientBalanceWarning() {
        pay("Saldo de recarga")
        // the line's recharge balance (R$ 3,00) is checked against the price (R$ 5,00)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.dialog_title_text_view).text.toString()
        assertEquals(hub.get().getString(app.base.hub.ui.R.string.alert_recharge_insuficient_balance_title), title)
        assertEquals(ViewIds.hubPaymentFragment, nav().currentDestination?.id)
        assertFalse(signedIn.server.data().customer(msisdn).has("purchases"))
    }
}
