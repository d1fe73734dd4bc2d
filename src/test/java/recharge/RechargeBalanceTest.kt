package recharge

import app.backend.BackendServer
import app.ixrevex.presenter.BalancePresenter
import app.ixrevex.view.ActionView
import app.ixrevex.view.DelayedActionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Add-on offer paid with the recharge balance: the line's recharge balance, read from the balance server, is handed to the offer screen. */
@RunWith(RobolectricTestRunner::class)
class RechargeBalanceTest {

    private lateinit var server: BackendServer

    private class Offer : DelayedActionView {
        var balance: String? = null
        override fun scheduleAction(action: String, delay: Long) { balance = action }
        override fun onClose() {}
        override fun createPresenter(): ActionView = throw UnsupportedOperationException()
    }

    @Before
    fun start() { server = Backend.start() }

    @After
    fun stop() = Backend.stop(server)

    private fun refresh(): Offer {
        val offer = Offer()
        BalancePresenter(RuntimeEnvironment.getApplication(), offer).apply { start() }.onRefresh()
        Backend.waitFor(3_000) { offer.balance != null }
        return offer
    }

    @Test
    fun theRechargeBalanceReachesTheOffer() {
        Backend.storeLoginToken("21998761234", Backend.signIn(server, "21998761234", "2580"))
        assertEquals("3.00", refresh().balance)
    }

    @Test
    fun aRefusedRequestHandsNothingOn() {
        Backend.storeLoginToken("21998761234", "expired")
        assertNull(refresh().balance)
    }
}
