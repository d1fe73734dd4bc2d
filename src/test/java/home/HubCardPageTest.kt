package home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources7.ViewIds
import app.start.SignedIn
import br.com.m4u.fulldigital.wallet.WalletFragment
import br.com.m4u.fulldigital.wallet.WalletPaymentFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.HubMainActivity
import com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity.HubJalbeRioDetailWhiteActivity
import com.valrobex.feature.payment.presentation.view.ui.activity.M4UPaymentActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.binding.BenefitFamilyItemBinding2
import hub.binding.HubPaymentBinding
import hub.binding.PaymentMethodItemBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The hub's card page (`M4UPaymentActivity`, opened with the partner's token): a hub offer paid by card charges the offer's
 * price there, or the configured trial value for an offer's free trial (a line without a saved card gets the wallet's card list
 * for it); a card-paid service's payment setup opens the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h3000dp")
class HubCardPageTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private fun bindings(view: View): List<ViewDataBinding> =
        listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { bindings(view.getChildAt(it)) } else emptyList()

    /** The card page that [opener] started, opened. */
    private fun cardPage(opener: android.app.Activity): M4UPaymentActivity {
        SignedIn.settle()
        val started = shadowOf(opener).nextStartedActivityForResult.intent
        assertEquals(M4UPaymentActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("token")!!.isNotEmpty())
        val page = Robolectric.buildActivity(M4UPaymentActivity::class.java, started).setup().get()
        SignedIn.settle()
        return page
    }

    /** The hub's offer detail of [offerId], signed and paid by card: the card page, with the wallet's card list (no card saved). */
    private fun payByCard(offerId: String): WalletPaymentFragment {
        val intent = Intent(signedIn.main, HubMainActivity::class.java).putExtra("HUB_OFFER_ARG", HubOfferProduct(id = offerId))
        val hub = Robolectric.buildActivity(HubMainActivity::class.java, intent).setup().get()
        SignedIn.settle()
        hub.findViewById<View>(ViewIds.offer_detail_sign_button).performClick()
        SignedIn.settle()
        val payment = bindings(hub.window.decorView).filterIsInstance<HubPaymentBinding>().single()
        bindings(payment.methodRecyclerView).filterIsInstance<PaymentMethodItemBinding>()
            .first { it.paymentOptionTextView.text.toString() == "Cartão de crédito" }.paymentItem.performClick()
        payment.policyCheckBox.performClick()
        payment.paymentButton.performClick()

        val page = cardPage(hub)
        assertEquals(page.getString(app.mobile.payment.wallet.R.string.toolbar_title_payment),
            page.findViewById<android.widget.TextView>(ViewIds.tv_hub_toolbar_title).text.toString())
        return page.supportFragmentManager.fragments.filterIsInstance<WalletPaymentFragment>().single()
    }

    @Test
    fun aHubOfferPaidByCardIsChargedItsPriceOnTheCardPage() {
        signedIn = SignedIn("21998761234", "2580")
        val wallet = payByCard("PKG_SOCIAL")
        // the offer's price in cents (R$ 5,00)
        assertEquals("500", wallet.offerPrice)
        assertEquals("PKG_SOCIAL", wallet.offerExternalCode)
        assertEquals("21998761234", wallet.msisdn)
    }

    @Test
    fun anOffersFreeTrialIsChargedTheConfiguredTrialValue() {
        signedIn = SignedIn("11993335555", "2580")
        // PKG_JOGOS (R$ 14,90) starts with a free trial for a line that never had it: the offers' "freeTrialValue" (R$ 1,00)
        assertEquals("100", payByCard("PKG_JOGOS").offerPrice)
    }

    @Test
    fun aCardPaidServicesPaymentSetupOpensTheWallet() {
        signedIn = SignedIn("21998761234", "2580")
        val token = SignedIn.accessToken(signedIn.server, "21998761234", "2580")
        val order = """{"msisdn":"21998761234","product":[{"id":"PKG_SOCIAL","paymentMethod":{"id":"53968757-127f-4529-8c26-44ff82578470"}}]}"""
        OkHttpClient().newCall(Request.Builder().url(signedIn.server.baseUrl + "oauth/access/v2/offers").header("Authorization", "Bearer $token")
            .patch(order.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        bindings(main.window.decorView).filterIsInstance<BenefitFamilyItemBinding2>().single().signUpTextView.performClick()
        val detail = Robolectric.buildActivity(HubJalbeRioDetailWhiteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        SignedIn.settle()
        // paid by card: the detail offers to set the card up
        assertTrue(detail.binding.activityJalbeRioDetailWhiteTvPaymentMethodSetup.isShown)
        detail.binding.activityJalbeRioDetailWhiteTvPaymentMethodSetup.performClick()

        val page = cardPage(detail)
        assertEquals(page.getString(app.mobile.payment.wallet.R.string.toolbar_title_wallet),
            page.findViewById<android.widget.TextView>(ViewIds.tv_hub_toolbar_title).text.toString())
        assertTrue(page.supportFragmentManager.fragments.any { it is WalletFragment })
    }
}
