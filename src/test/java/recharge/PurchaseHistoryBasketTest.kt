package recharge

import app.backend.BackendServer
import app.balancehistory.model.PaymentHistorySection
import app.balancehistory.model.TrafficSection
import app.basket.filter.BasketPresenter
import app.basket.filter.BasketView
import app.basket.filter.presenter.BasketPresenterImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Purchase history (balance basket): the add-ons the line bought in the chosen range, one section per day. */
@RunWith(RobolectricTestRunner::class)
class PurchaseHistoryBasketTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    private class Screen : BasketView {
        var sections: List<PaymentHistorySection>? = null
        var empty = false
        var error = false
        override fun showFilterOptions(basketSections: List<TrafficSection>) {}
        override fun showBalanceHistory(basketSections: List<TrafficSection>) {}
        override fun showBasketItems(balanceHistorySections: List<PaymentHistorySection>) { sections = balanceHistorySections }
        override fun showError() { error = true }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showEmptyState() { empty = true }
        override fun createPresenter(): BasketPresenter = throw UnsupportedOperationException()
    }

    @Before
    fun start() { server = Backend.start() }

    @After
    fun stop() = Backend.stop(server)

    private fun load(): Screen {
        val screen = Screen()
        BasketPresenterImpl(RuntimeEnvironment.getApplication(), screen).apply { start() }.loadBasketByRange("30")
        Backend.waitFor { screen.sections != null || screen.empty || screen.error }
        return screen
    }

    @Test
    fun aBoughtAddOnAppearsUnderItsDay() {
        val token = Backend.signIn(server, msisdn, "9630")
        Backend.storeLoginToken(msisdn, token)
        assertTrue(load().empty)

        // the purchase, as the add-on offer screen sends it
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "oauth/access/v2/offers")
            .header("Authorization", "Bearer $token")
            .patch("""{"quoteId": "$msisdn", "product": [{"id": "PKG_SOCIAL"}]}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()

        val sections = load().sections!!
        assertEquals(1, sections.size)
        assertEquals(listOf("Redes sociais"), sections[0].payments.map { it.commercialDescription })
        assertEquals("5.00", sections[0].payments[0].amount)
    }

    @Test
    fun aRefusedRequestShowsTheError() {
        Backend.storeLoginToken(msisdn, "expired")
        assertTrue(load().error)
    }
}
