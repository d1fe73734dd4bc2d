package recharge

import app.balancehistory.di.BalanceHistoryPresenter
import com.google.gson.Gson
import com.lanlevio.module.data.model.balancehistorybasket.BalanceHistoryBasketResult
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Balance history basket: events and traffic records merge, newest first, into one section per day, each with its first record's credit. */
@RunWith(RobolectricTestRunner::class)
class BalanceHistoryBasketTest {

    private fun event(epoch: Long, credit: String) =
        """{"recordDate":"$epoch","operationCost":"0","credit":"$credit","creditReais":"R$ $credit","creditSMSOFF":"0","creditSeconds":"0","creditTraffic":"0","itemDescription":"SMS","callingNumber":"11987654321","eventType":"SMS"}"""

    @Test
    fun recordsOfADayShareASectionNewestFirst() {
        val app = RuntimeEnvironment.getApplication()
        val presenter = BalanceHistoryPresenter(BalanceHistoryBasketService(TimApiFactory(Retrofit.Builder()), app, AccessTokenRepository(app)))
        val result = Gson().fromJson(
            """{"traffics":[{"recordDate":"1699970400","credit":"1,00","creditReais":"R$ 1,00","itemDescription":"Internet"},
                            {"recordDate":"1600000000","credit":"2,00","creditReais":"R$ 2,00","itemDescription":"Voz"}],
                "events":[${event(1699963200, "0,50")}]}""",
            BalanceHistoryBasketResult::class.java)

        val sections = presenter.toSections(result)

        assertEquals(listOf("14/11/2023", "13/09/2020"), sections.map { it.date })
        assertEquals(listOf("Internet", "SMS"), sections[0].trafficList.map { it.itemDescription })
        assertEquals("1,00", sections[0].credit)
        assertEquals(listOf("Voz"), sections[1].trafficList.map { it.itemDescription })
    }
}
