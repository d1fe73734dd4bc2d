package home

import android.view.View
import app.balancehistory.DeepLinkHandler
import app.start.SignedIn
import com.accenture.valrobex.adapters.DoubtsExpandableItemAdapter
import com.accenture.valrobex.adapters.doubtsholder.FAQViewHolder
import com.accenture.valrobex.fragments.OfferFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offers page (the app's offers link) ends with the offers questions of the line's segment, from the bundled ValroBex_FAQ_<segment>.json. */
@RunWith(RobolectricTestRunner::class)
class OffersFaqFooterTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    @Test
    fun theOffersPageEndsWithThePrepaidOffersQuestions() {
        signedIn = SignedIn("21998761234", "2580")
        SignedIn.settle()
        DeepLinkHandler(signedIn.main, "/menu/servicos/ofertas", "").handleDeepLink("/menu/servicos/ofertas")
        SignedIn.settle()
        val list = (signedIn.main.supportFragmentManager.findFragmentByTag("Offer") as OfferFragment).recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        val footer = list.findViewHolderForAdapterPosition(2) as FAQViewHolder
        assertEquals("Perguntas sobre ofertas", footer.titleHeader.text.toString())
        val items = (footer.recyclerView.adapter as DoubtsExpandableItemAdapter).items
        assertEquals("Como contrato uma oferta?", items[0].question)
        assertEquals(2, items.size)
    }
}
