package home

import app.start.SignedIn
import android.os.Looper
import android.widget.TextView
import com.valrobex.essential.cache.hawk.hub.carousel.entity.CarouselModulePropertiesEntity
import com.valrobex.essential.cache.hawk.hub.carousel.repository.CarouselModulePropertiesCacheImpl
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di4.KoinInitializer
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.carousel.presentation.view.ui.custom.HubCarouselView
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.core.util.Resource2
import app.session.CustomerSession
import com.valrobex.network.feature.hub.carousel.model.entity.CarouselResponse
import hub.carousel.repository.CarouselRepositoryImpl
import hub.carousel.viewmodel.CarouselViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Hub carousel: the banner view model loads the line's segment offers from the offers server. */
@RunWith(RobolectricTestRunner::class)
class HubCarouselTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn("11987654321", "9630"), "", ""))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    private fun session(msisdn: String, segment: String) = CustomerSession.setCoreDomain(
        app.domain.customer.CustomerCoreDomain(msisdn, "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE",
            userName = null, idProfileCore = segment, planCodeCore = "CONTROLE_8GB"))

    private fun load(): Resource2<List<CarouselResponse>> {
        val viewModel = CarouselViewModel(CarouselRepositoryImpl())
        viewModel.loadCarousel()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.carousel.value is Resource2.Loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.carousel.value!!
    }

    @Test
    fun showsTheOffersOfTheLineSegment() {
        session("11987654321", "CONSUMER")
        val banners = (load() as Resource2.Success).data
        assertEquals(listOf("PKG_2GB", "PKG_SOCIAL"), banners.map { it.id })
        assertEquals("/menu/hub/vas", banners[0].getDeepLink.action)

        session("11987654321", "CORPORATE")
        assertTrue((load() as Resource2.Success).data.isEmpty())
    }

    @Test
    fun theCarouselViewListsTheBanners() {
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        try {
            session("11987654321", "CONSUMER")
            // as the home caches the "vas-carousel" module before it shows the carousel
            CarouselModulePropertiesCacheImpl().add(CarouselModulePropertiesEntity("Ofertas para voce", null, null))
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            val view = HubCarouselView(activity)
            view.refreshCarousel()
            val list = view.findViewById<RecyclerView>(app.resources7.ViewIds.rv_carousel_items)
            val deadline = System.currentTimeMillis() + 10_000
            while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals("Ofertas para voce", view.findViewById<TextView>(app.resources7.ViewIds.tv_carousel_title).text.toString())
        } finally {
            stopKoin()
        }
    }

    @Test
    fun anotherCustomersLineIsAnError() {
        session("21998761234", "CONSUMER")
        assertTrue(load() is Resource2.Error)
    }
}
