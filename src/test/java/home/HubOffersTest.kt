package home

import app.start.SignedIn
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.hub.home.repository.HubHomeRepositoryImpl
import app.session.CustomerSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.os.Looper
import app.core.util.Resource2
import app.di4.KoinInitializer
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCacheImpl
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.hub.categoryoffer.presentation.CategoryOfferActivity
import hub.home.fragment.HubHomeViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import app.resources7.ViewIds.offer_detail_description_text_view as OFFER_DESCRIPTION
import app.resources7.ViewIds.offer_detail_usage_regulation_recurrence as OFFER_REGULATION

/** Hub home: the store's offer categories come from the line's segment offers on the offers server. */
@RunWith(RobolectricTestRunner::class)
class HubOffersTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, SignedIn.accessToken(server, "11987654321", "9630"), "", ""))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun session(msisdn: String) = CustomerSession.setCoreDomain(
        app.domain.customer.CustomerCoreDomain(msisdn, "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE",
            userName = null, idProfileCore = "CONSUMER", planCodeCore = "CONTROLE_8GB"))

    @Test
    fun theOffersOfTheLineAreGroupedBySubcategory() {
        session("11987654321")
        val repository = HubHomeRepositoryImpl(RuntimeEnvironment.getApplication())
        val categories = runBlocking { repository.getOfferCategories("VAS_AVULSO") }
        assertEquals(listOf("apps", "pacote"), categories.map { it.title })
        assertEquals(listOf("PKG_SOCIAL"), categories[0].hubOfferProducts.map { it.id })
        assertEquals(listOf("PKG_2GB"), categories[1].hubOfferProducts.map { it.id })
    }

    @Test
    fun anotherCustomersLineIsRefused() {
        session("21998761234")
        val repository = HubHomeRepositoryImpl(RuntimeEnvironment.getApplication())
        val failure = runCatching { runBlocking { repository.getOfferCategories("VAS_AVULSO") } }.exceptionOrNull()
        assertTrue(failure is HttpException)
        assertTrue(repository.getCachedBanners().isEmpty())
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aCategoryScreenShowsItsOffersAndOpensTheChosenOnesDetailWithItsRegulation() {
        session("11987654321")
        val app = RuntimeEnvironment.getApplication()
        ModuleHawk.init(app)
        try {
            val viewModel = HubHomeViewModel(HubHomeRepositoryImpl(app), HubHomeRepositoryCacheImpl())
            viewModel.getOfferList()
            idleUntil { viewModel.offerCategories.value is Resource2.Success }
            // as the hub's banner tab keeps the categories for the offer screens
            ModuleHawk.put("OfferCategoryKey", (viewModel.offerCategories.value as Resource2.Success).data)
            val intent = Intent(app, CategoryOfferActivity::class.java).putExtra("CATEGORY_ARG", "apps")
            val activity = Robolectric.buildActivity(CategoryOfferActivity::class.java, intent).setup().get()
            val list = activity.binding.recyclerView
            idleUntil { list.childCount > 0 }
            assertEquals(1, list.adapter!!.itemCount)
            val row = androidx.databinding.DataBindingUtil.getBinding<hub.binding.FilteredOfferItemBinding>(list.getChildAt(0))!!
            assertEquals("Redes sociais", row.nameText.text.toString())
            row.filteredRecyclerView.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            val hub = Robolectric.buildActivity(com.valrobex.HubMainActivity::class.java, opened).setup().get()
            val description = { hub.findViewById<android.widget.TextView>(OFFER_DESCRIPTION) }
            idleUntil { description()?.text?.isNotEmpty() == true }
            // the offer's detail as the offers server answers it for that one offer
            assertEquals("Apps sociais por 30 dias", description()!!.text.toString())
            // its usage regulation link opens the regulation
            hub.findViewById<android.view.View>(OFFER_REGULATION).performClick()
            assertEquals("https://www.carrier.example/regulamentos/redes-sociais.pdf", shadowOf(hub).nextStartedActivity.dataString)
        } finally {
            stopKoin()
        }
    }

    @Test
    fun theHubHomeListsTheOfferCategoriesOfTheLine() {
        session("11987654321")
        val application = RuntimeEnvironment.getApplication()
        ModuleHawk.init(application)
        try {
            val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, hub.home.fragment.HubHomeFragment()).commitNow()
            val list = { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(app.resources7.ViewIds.hub_home_recycler_view) }
            idleUntil { (list()?.childCount ?: 0) > 0 }
            val rows = (0 until list()!!.childCount).map {
                androidx.databinding.DataBindingUtil.getBinding<hub.binding.HubHomeCategoryBinding>(list()!!.getChildAt(it))!!
            }
            assertEquals(2, list()!!.adapter!!.itemCount)
            assertEquals("apps", rows[0].titleText.text.toString())
            assertEquals(listOf("PKG_SOCIAL"), (ModuleHawk.get<List<com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory>>("OfferCategoryKey"))[0].hubOfferProducts.map { it.id })
        } finally {
            stopKoin()
        }
    }

    private fun rows(activity: android.app.Activity, list: Int): List<androidx.databinding.ViewDataBinding> {
        val view = { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(list) }
        idleUntil { (view()?.childCount ?: 0) > 0 }
        return (0 until view()!!.childCount).map { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view()!!.getChildAt(it))!! }
    }

    @Test
    fun thePremiumChooseFlowListsTheLinesOffersAndHiresTheChosenOne() {
        session("11987654321")
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        try {
            val activity = Robolectric.buildActivity(com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity::class.java).setup().get()
            val offers = rows(activity, app.resources7.ViewIds.hub_service_vas_hero_recycler_view)
                .map { (it as hub.binding.HubVasHeroCheckItemBaseBinding).titleTextView.text.toString() }
            assertEquals(listOf("Redes sociais", "Pacote 2GB"), offers)
            // the list picks its first offer; continue opens its detail, whose button hires it
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            activity.findViewById<android.view.View>(app.resources7.ViewIds.hub_service_vas_hero_continue_button).performClick()
            val description = { activity.findViewById<android.widget.TextView>(OFFER_DESCRIPTION) }
            idleUntil { description()?.text?.isNotEmpty() == true }
            assertEquals("Apps sociais por 30 dias", description()!!.text.toString())
            activity.findViewById<android.view.View>(app.resources7.ViewIds.offer_detail_choose_button).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2600))
            val flow = androidx.navigation.Navigation.findNavController(activity, app.resources7.ViewIds.hub_hero_choose_flow_navigationHostFragment)
            idleUntil { flow.currentDestination?.id == app.resources7.ViewIds.chooseSuccessFragment }
            assertEquals(app.resources7.ViewIds.chooseSuccessFragment, flow.currentDestination?.id)
            assertEquals("PKG_SOCIAL", server.data().customer("11987654321").getAsJsonArray("purchases").last().asJsonObject.get("offerId").asString)
        } finally {
            stopKoin()
        }
    }

    @Test
    fun thePremiumExchangeFlowOpensTheChosenOffersDetailAndHiresIt() {
        session("11987654321")
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        try {
            val service = com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain(id = "PKG_SOCIAL", name = "Redes sociais")
            val intent = Intent(RuntimeEnvironment.getApplication(), com.valrobex.feature.hub.hubvasheroexchangeflow.HubVasHeroExchangeFlowNavActivity::class.java)
                .putExtra("SERVICE_SIGNED_ARG", service)
            val activity = Robolectric.buildActivity(com.valrobex.feature.hub.hubvasheroexchangeflow.HubVasHeroExchangeFlowNavActivity::class.java, intent).setup().get()
            val offer = rows(activity, app.resources7.ViewIds.hub_fired_service_vas_hero_recycler_view)
                .map { it as hub.binding.HubVasHeroItemBaseBinding }.first { it.titleTextView.text.toString() == "Pacote 2GB" }
            offer.constraintLayout.performClick()
            val description = { activity.findViewById<android.widget.TextView>(OFFER_DESCRIPTION) }
            idleUntil { description()?.text?.isNotEmpty() == true }
            assertEquals("2GB por 7 dias", description()!!.text.toString())
            // the detail's change button leads to the confirmation, whose button (once the terms are accepted) hires the offer
            activity.findViewById<android.view.View>(app.resources7.ViewIds.offer_detail_change_button).performClick()
            idleUntil { activity.findViewById<android.view.View>(app.resources7.ViewIds.hub_exchange_button) != null }
            activity.findViewById<android.view.View>(app.resources7.ViewIds.hub_exchange_policy_check_box).performClick()
            activity.findViewById<android.view.View>(app.resources7.ViewIds.hub_exchange_button).performClick()
            val flow = androidx.navigation.Navigation.findNavController(activity, app.resources7.ViewIds.hub_hero_exchange_flow_navigationHostFragment)
            idleUntil { flow.currentDestination?.id == app.resources7.ViewIds.exchangeSuccessFragment }
            assertEquals(app.resources7.ViewIds.exchangeSuccessFragment, flow.currentDestination?.id)
            assertEquals("PKG_2GB", server.data().customer("11987654321").getAsJsonArray("purchases").last().asJsonObject.get("offerId").asString)
        } finally {
            stopKoin()
        }
    }
}
