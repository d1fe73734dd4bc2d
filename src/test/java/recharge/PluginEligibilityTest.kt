package recharge

import app.backend.BackendServer
import app.ixrevex.presenter.PluginEligibilityPresenter
import app.ixrevex.view.PluginEligibilityView
import com.accenture.valrobex.model.productOffering.ProductOrderResponse
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Add-on eligibility: the data packages the line may buy, and the recharge balance that can pay for them. */
@RunWith(RobolectricTestRunner::class)
class PluginEligibilityTest {

    private lateinit var server: BackendServer

    private class Screen : PluginEligibilityView {
        var eligibility: PluginEligibilityDomain? = null
        var balance: String? = null
        var balanceError = false
        var purchase: String? = null
        override fun showEligibility(_pluginEligibilityDomain: PluginEligibilityDomain, firstTime: Boolean) { eligibility = _pluginEligibilityDomain }
        override fun showPurchaseSuccess(result: ProductOrderResponse) { purchase = "success" }
        override fun showPurchaseError() { purchase = "error" }
        override fun showNoPackages() {}
        override fun showBalance(balance: String) { this.balance = balance }
        override fun showBalanceError() { balanceError = true }
    }

    @Before
    fun start() { server = Backend.start() }

    @After
    fun stop() = Backend.stop(server)

    @Test
    fun theLinePackagesAndItsRechargeBalanceAreShown() {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        val screen = Screen()
        val presenter = PluginEligibilityPresenter(RuntimeEnvironment.getApplication(), screen).apply { start() }

        presenter.checkEligibility()
        presenter.loadBalance()
        Backend.waitFor { screen.eligibility != null && screen.balance != null }

        assertEquals(listOf("Pacote 2GB" to 10.0, "Redes sociais" to 5.0).sortedBy { it.first },
            screen.eligibility!!.packagesDomain.map { it.name to it.priceRate!!.value }.sortedBy { it.first })
        assertEquals("11987654321", screen.eligibility!!.quoteId)
        assertEquals("12.50", screen.balance)
    }

    @Test
    fun aChosenPackageIsBought() {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        val screen = Screen()
        val presenter = PluginEligibilityPresenter(RuntimeEnvironment.getApplication(), screen).apply { start() }
        presenter.checkEligibility()
        Backend.waitFor { screen.eligibility != null }

        presenter.purchasePackage(screen.eligibility!!.packagesDomain.first { it.name == "Redes sociais" })
        Backend.waitFor { screen.purchase != null }

        assertEquals("success", screen.purchase)
        assertEquals(listOf("PKG_SOCIAL"), server.data().customer("11987654321").getAsJsonArray("purchases").map { it.asJsonObject.get("offerId").asString })
    }

    @Test
    fun aRefusedBalanceShowsItsError() {
        Backend.storeLoginToken("11987654321", "expired")
        val screen = Screen()
        PluginEligibilityPresenter(RuntimeEnvironment.getApplication(), screen).apply { start() }.loadBalance()
        Backend.waitFor { screen.balanceError }
        assertTrue(screen.balanceError)
    }
}
