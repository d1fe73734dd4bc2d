package bills

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.m4u.fulldigital.wallet.WalletPaymentFragment
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.ixrevex.presentation.view.activity.IxreVexCreditCardActivity
import ixrevex.offer.IxreVexPaymentOptionFragment
import ixrevex.offer.OfferWebViewFragment
import app.config3.EnvironmentUrls
import android.widget.ListView
import app.balancehistory.DeepLinkHandler
import com.accenture.valrobex.fragments.OfferFragment
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A home offer paid by card: its payment options open the card page with the partner's token, and the card's approval hires the offer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h2000dp")
class AddOnCardPaymentTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHomeOffersCardPaymentOpensTheCardPageAndTheCardsApprovalHiresTheOffer() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        main.findViewById<View>(R.id.main_view_home_offer_item).performClick()
        SignedIn.settle()
        main.findViewById<View>(R.id.btnAdditionalPluginOfferContinue).performClick()
        SignedIn.settle()
        // the line's balance (R$ 3,00) is below the price: the card is one of the options
        val options = main.supportFragmentManager.findFragmentById(R.id.fragments) as IxreVexPaymentOptionFragment
        val rows = options.requireView().findViewById<RecyclerView>(R.id.fragment_additional_package_payment_option_rv_payment_options)
        val card = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Cartão de crédito") }
        card.performClick()
        options.requireView().findViewById<View>(R.id.fragment_additional_package_payment_option_cb_policy).performClick()
        options.requireView().findViewById<View>(R.id.fragment_additional_package_payment_cpb_payment).performClick()
        SignedIn.settle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(IxreVexCreditCardActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("token")!!.isNotEmpty())

        // the card page: the line has no card saved yet, so the wallet's card list opens
        val page = Robolectric.buildActivity(IxreVexCreditCardActivity::class.java, started).setup().get()
        SignedIn.settle()
        assertTrue(page.supportFragmentManager.fragments.any { it is WalletPaymentFragment })
        val balance = signedIn.server.data().customer("21998761234").get("balanceCents").asInt
        page.onSuccess("T-1")
        SignedIn.settle()
        val customer = signedIn.server.data().customer("21998761234")
        assertEquals(1, customer.getAsJsonArray("purchases").size())
        // charged on the card, not on the balance
        assertEquals(balance, customer.get("balanceCents").asInt)
        val dialog = page.supportFragmentManager.findFragmentByTag("IxreVexCreditCardActivity") as DialogFragment
        val protocol = signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains("Protocolo: $protocol"))
    }

    @Test
    fun aMonthlyOffersCardPaymentOpensThePartnersPageWithTheCardsAuthCode() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        // the offers page (the home lists two): the monthly offer's row opens its detail
        DeepLinkHandler(main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas")
        SignedIn.settle()
        val offers = main.supportFragmentManager.findFragmentByTag("Offer") as OfferFragment
        offers.recyclerView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 20_000)
        }
        val list = offers.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ListView>(R.id.listViewOffers)
        val row = offers.offersAdapter.eligibleDTO.promotionList.indexOfFirst { it.description == "Música ilimitada" }
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
        SignedIn.settle()
        main.findViewById<View>(R.id.btnAdditionalPluginOfferContinue).performClick()
        SignedIn.settle()
        val options = main.supportFragmentManager.findFragmentById(R.id.fragments) as IxreVexPaymentOptionFragment
        val rows = options.requireView().findViewById<RecyclerView>(R.id.fragment_additional_package_payment_option_rv_payment_options)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Cartão de crédito") }.performClick()
        options.requireView().findViewById<View>(R.id.fragment_additional_package_payment_option_cb_policy).performClick()
        options.requireView().findViewById<View>(R.id.fragment_additional_package_payment_cpb_payment).performClick()
        SignedIn.settle()
        // a monthly offer: the partner's card page, opened with the card request's auth code
        val page = main.supportFragmentManager.findFragmentByTag("AddOffersM4UWebViewFrag") as OfferWebViewFragment
        val url = shadowOf(page.requireView() as WebView).lastLoadedUrl
        assertTrue(url, url!!.matches(Regex(Regex.escape(EnvironmentUrls.getPaymentUrl()) + "\\?authCode=[0-9a-f-]{36}")))
        assertEquals("Música ilimitada", main.title)
    }
}
