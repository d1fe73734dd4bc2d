package home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.synnapps.carouselview.CarouselView
import com.valrobex.feature.carousel.presentation.view.ui.activity.DeepLinkWebViewActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources7.ViewIds
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.google.android.material.tabs.TabLayout
import com.valrobex.feature.hub.categoryoffer.presentation.CategoryOfferActivity
import com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity.HubJalbeRioDetailActivity
import hub.binding.HubCategoryItemBinding
import hub.binding.HubSignatureItemBinding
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The main screen's store tab (vas-tabbar): a digital product's banner opens its partner's page, the offers tab a category, the subscriptions tab a service's detail, which cancels it (without any, the store's invitation). */
@RunWith(RobolectricTestRunner::class)
class HubStoreTabTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private fun rows(activity: Activity, list: Int): List<ViewDataBinding> {
        val view = activity.findViewById<RecyclerView>(list)
        return (0 until view.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(view.getChildAt(it))!! }
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun theStoreTabsOpenAnOfferCategoryAndAHiredServiceWhichTheDetailCancels() {
        signedIn = SignedIn("21998761234", "2580")
        val token = SignedIn.accessToken(signedIn.server, "21998761234", "2580")
        val order = """{"msisdn":"21998761234","product":[{"id":"PKG_SOCIAL","paymentMethod":{"id":"53968757-127f-4529-8c26-44ff82578470"}}]}"""
        OkHttpClient().newCall(Request.Builder().url(signedIn.server.baseUrl + "oauth/access/v2/offers").header("Authorization", "Bearer $token")
            .patch(order.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_hub
        SignedIn.settle()
        val tabs = main.findViewById<TabLayout>(ViewIds.hub_home_tab_layout)

        tabs.getTabAt(1)!!.select()
        SignedIn.settle()
        val category = rows(main, ViewIds.hub_category_recycler_view).first() as HubCategoryItemBinding
        category.categoryLayout.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(CategoryOfferActivity::class.java.name, opened.component!!.className)
        assertEquals(category.category, opened.getStringExtra("CATEGORY_ARG"))

        tabs.getTabAt(2)!!.select()
        SignedIn.settle()
        val service = rows(main, ViewIds.hub_signature_recycler_view).single() as HubSignatureItemBinding
        service.offerManagerText.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HubJalbeRioDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(HubJalbeRioDetailActivity::class.java, started).setup().get()
        detail.binding.cancelTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn_confirmation).performClick()
        SignedIn.settle()
        assertTrue(signedIn.server.data().customer("21998761234").getAsJsonArray("purchases").isEmpty)
    }

    /** Several offers of one subcategory make one category, not one each. */
    @Test
    @Config(qualifiers = "+h3000dp")
    fun theOffersTabListsEachCategoryOnce() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_hub
        SignedIn.settle()
        main.findViewById<TabLayout>(ViewIds.hub_home_tab_layout).getTabAt(1)!!.select()
        SignedIn.settle()
        assertEquals(listOf("apps", "pacote"), rows(main, ViewIds.hub_category_recycler_view).map { "${(it as HubCategoryItemBinding).category}" }.sorted())
    }

    /** The home's reload (the user pulls it down) keeps the offers' classifications, whose icons the offer categories show. */
    @Test
    @Config(qualifiers = "+h3000dp")
    fun afterAHomeReloadTheOffersTabShowsEachCategorysIcon() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        SignedIn.settle()
        (ReflectionHelpers.getField<Any>(main.homeFragment.refreshLayout, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        SignedIn.settle()
        main.bottomNavigationView.findViewById<View>(R.id.nav_hub).performClick()
        SignedIn.settle()
        main.findViewById<TabLayout>(ViewIds.hub_home_tab_layout).getTabAt(1)!!.select()
        SignedIn.settle()
        val categories = rows(main, ViewIds.hub_category_recycler_view).map { it as HubCategoryItemBinding }
        assertEquals(setOf("apps", "pacote"), categories.map { it.category }.toSet())
        categories.forEach { assertEquals(signedIn.server.baseUrl + "images/categoria-${it.category}.png", it.iconUrl) }
    }

    /** Coming back to the home tab refreshes the home, which asks the offers' classifications that the offer categories' icons come from. */
    @Test
    @Config(qualifiers = "+h3000dp")
    fun afterComingBackToTheHomeTabTheOffersTabShowsEachCategorysIcon() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        listOf(R.id.nav_hub, R.id.nav_home, R.id.nav_hub).forEach {
            main.bottomNavigationView.findViewById<View>(it).performClick()
            SignedIn.settle()
        }
        main.findViewById<TabLayout>(ViewIds.hub_home_tab_layout).getTabAt(1)!!.select()
        SignedIn.settle()
        assertEquals(setOf("apps", "pacote").map { signedIn.server.baseUrl + "images/categoria-$it.png" }.toSet(),
            rows(main, ViewIds.hub_category_recycler_view).map { (it as HubCategoryItemBinding).iconUrl }.toSet())
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun theStoreBannersDigitalProductOpensItsPartnersPageInTheWebView() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_hub
        SignedIn.settle()
        // the digital products' banners follow the offers' ones
        val slider = main.findViewById<CarouselView>(ViewIds.hub_home_slider)
        slider.currentItem = slider.pageCount - 1
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(ViewIds.hub_home_button_see_more).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DeepLinkWebViewActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(DeepLinkWebViewActivity::class.java, started).setup().get()
        assertEquals(signedIn.server.baseUrl + "partners/musica", shadowOf(page.findViewById<WebView>(ViewIds.carousel_deeplink_webview)).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun theSubscriptionsTabOfALineWithoutAnyShowsTheStoresInvitation() {
        signedIn = SignedIn("21998761234", "2580")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_hub
        SignedIn.settle()
        main.findViewById<TabLayout>(ViewIds.hub_home_tab_layout).getTabAt(2)!!.select()
        SignedIn.settle()
        assertTrue(main.findViewById<View>(app.resources7.ViewIds.hub_signature_linear_empty_list).isShown)
        assertEquals("Voce ainda nao tem assinaturas. Conheca os servicos da loja.",
            main.findViewById<TextView>(app.resources7.ViewIds.hub_signature_tv_empty_list).text.toString())
    }
}
