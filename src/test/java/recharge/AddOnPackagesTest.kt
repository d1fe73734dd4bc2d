package recharge

import app.start.SignedIn
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.ixrevex.presenter.PackagePresenter
import app.ixrevex.purchase.BalanceOfferService
import app.ixrevex.view.OfferView
import app.purchase.presenter.OfferProtocolPresenter
import app.session.CustomerSession
import com.google.gson.JsonParser
import app.domain.customer.CustomerCoreDomain
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.domain.PackageDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add-on packages: the line's offers listed from the backend, and the recharge balance that decides whether one can be paid with it. */
@RunWith(RobolectricTestRunner::class)
class AddOnPackagesTest {

    private lateinit var server: BackendServer

    private class Screen : OfferView {
        var offers: List<PackageDomain>? = null
        var title: String? = null
        var error = false
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showError() { error = true }
        override fun showTitle(title: String) { this.title = title }
        override fun showFooter(showFooter: Boolean?) {}
        override fun showOfferList(packagesDomain: List<PackageDomain>?, body: OfferResponse) { offers = packagesDomain }
        override fun showEmpty() {}
        override fun showEmptyState() {}
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn("11987654321", "9630"), "", ""))
        CustomerSession.setCoreDomain(
            CustomerCoreDomain(
                msisdn = "11987654321", document = "39053344705", planId = "CONTROLE_8GB", segmentId = "CONSUMER",
                planSubSegmentId = null, planSubType = "", planType = "CON", userName = "active",
                idProfileCore = "PROFILE", offerCodeCore = "Ana",
            )
        )
    }

    @After
    fun stop() {
        CustomerSession.clearDomain()
        server.stop()
        System.clearProperty("backend.url")
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    private fun awaitOnMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
    }

    @Test
    fun offersOfTheLineAreListedAndTheBalanceDecidesWhatItPays() {
        val screen = Screen()
        val presenter = PackagePresenter(screen)

        presenter.loadOffers(RuntimeEnvironment.getApplication())
        awaitOnMain { screen.offers != null }
        assertEquals(listOf("Redes sociais" to 5.0, "Pacote 2GB" to 10.0), screen.offers!!.map { it.name to it.priceRate.value })

        presenter.loadBalance()
        awaitOnMain { screen.title != null }
        assertEquals("12.50", screen.title)
        assertTrue(presenter.canPurchase(screen.title!!, "10,00"))
        assertFalse(presenter.canPurchase("9,90", "10,00"))
    }

    @Test
    fun anExpiredSessionShowsTheErrorState() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, "expired", "", ""))
        val screen = Screen()

        PackagePresenter(screen).loadOffers(RuntimeEnvironment.getApplication())
        awaitOnMain { screen.error }
        assertTrue(screen.error)
        assertEquals(null, screen.offers)
    }

    @Test
    fun buyingWithTheBalanceGivesAProtocolUntilTheBalanceIsShort() {
        val offers = BalanceOfferService().fetchOffers(RuntimeEnvironment.getApplication()).blockingFirst()
        val results = mutableListOf<String>()
        val view = object : app.purchase.view.OfferView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun showFailure() { results.add("failure") }
            override fun showProtocol(protocol: String) { results.add(protocol) }
        }

        OfferProtocolPresenter(view).placeOrder(offers, "PKG_SOCIAL", null, null)
        awaitOnMain { results.size == 1 }
        OfferProtocolPresenter(view).placeOrder(offers, "PKG_2GB", null, null)
        awaitOnMain { results.size == 2 }

        assertTrue(results[0].matches(Regex("\\d{13}")))
        assertEquals("failure", results[1])
    }
}
