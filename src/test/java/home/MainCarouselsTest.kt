package home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payment.type.fragment.WebViewFragment2
import app.resources2.ViewIds
import app.start.SignedIn
import com.accenture.meutim.fragments.ChatFragment
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.feature.chat.presentation.view.ui.customerservice.CustomerServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's carousels: the side menu's help carousel (`carousel-menu`) and the home's hub carousel (`vas-carousel`). */
@RunWith(RobolectricTestRunner::class)
class MainCarouselsTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    companion object {
        fun layOut(list: View) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 100_000)
        }

        /** Taps the side menu's help carousel item with this label. */
        fun tapHelpCarouselItem(main: MainActivity, label: String) {
            val list = main.findViewById<RecyclerView>(ViewIds.menu_help_carousel_rv)
            layOut(list)
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { it.findViewById<TextView>(ViewIds.menu_help_carousel_tv).text.toString() == label }.performClick()
            SignedIn.settle()
        }
    }

    @Test
    fun aSideMenuCarouselItemOpensItsPageInTheWebView() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        assertEquals("Ajuda rapida", main.findViewById<TextView>(ViewIds.menu_help_carousel_title_tv).text.toString())
        val list = main.findViewById<RecyclerView>(ViewIds.menu_help_carousel_rv)
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedIn.settle()
        val page = main.supportFragmentManager.findFragmentById(ViewIds.fl_fragments) as WebViewFragment2
        assertEquals(signedIn.server.baseUrl + "roaming-internacional", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun aSideMenuCarouselNativeItemOpensTheContactPage() {
        signedIn = SignedIn("21998761234", "2580")
        SignedIn.settle()
        tapHelpCarouselItem(signedIn.main, "Fale conosco")
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(signedIn.main).nextStartedActivity.component!!.className)
    }

    /** A line signed in by number whose segment has the online chat (and no support tab): the "Chat" item opens the web chat. */
    @Test
    fun aSideMenuCarouselChatItemOpensTheWebChat() {
        signedIn = SignedIn("11991113333", "1357")
        SignedIn.settle()
        tapHelpCarouselItem(signedIn.main, "Chat")
        assertTrue(signedIn.main.supportFragmentManager.findFragmentByTag("Chat") is ChatFragment)
    }

    @Test
    fun aHomeHubBannerOpensThePremiumOffersChoice() {
        signedIn = SignedIn("61998887777", "2468")
        SignedIn.settle()
        layOut(signedIn.main.findViewById(br.com.timbrasil.valrobex.R.id.recycleView))
        SignedIn.settle()
        val carousel = signedIn.main.homeFragment.adapter.hubCarouselHolder.view
        val banners = carousel.findViewById<RecyclerView>(app.resources7.ViewIds.rv_carousel_items)
        SignedIn.settle()
        layOut(banners)
        banners.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity", shadowOf(signedIn.main).nextStartedActivity.component!!.className)
    }
}
