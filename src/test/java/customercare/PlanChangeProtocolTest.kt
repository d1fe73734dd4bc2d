package customercare

import app.backend.BackendServer
import app.domain.customer.CustomerCoreDomain
import app.migration.presentation.OfferDetailPresenter
import app.session.CustomerSession
import app.valrobex.protocol.ui.ProtocolSuccessPresenter
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recharge.Backend

/** Protocol generation for the express plan change: the protocol is opened on the line and its number shown; a refused request ends in the SMS message. */
@RunWith(RobolectricTestRunner::class)
class PlanChangeProtocolTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    private val msisdn = "11987654321"

    private class Screen : OfferDetailPresenter {
        val shown = mutableListOf<String>()
        var busy = false
        override fun loadOffer(msg: String) { shown += msg }
        override fun confirmPlan(msg: String, planSapId: String) { shown += "$msg $planSapId" }
        override fun showProgress() { busy = true }
        override fun hideProgress() { busy = false }
    }

    @Before
    fun start() {
        server = Backend.start()
        CustomerSession.setCoreDomain(CustomerCoreDomain(msisdn, null, "CONTROLE_8GB", "", null, "", "CONTROLE", userName = null))
    }

    @After
    fun stop() = Backend.stop(server)

    private fun post(): Screen {
        val screen = Screen()
        ProtocolSuccessPresenter(app, screen).hideLoading()
        Backend.waitFor { screen.shown.isNotEmpty() && !screen.busy }
        return screen
    }

    @Test
    fun theProtocolIsOpenedOnTheLineAndItsNumberShown() {
        Backend.storeLoginToken(msisdn, Backend.signIn(server, msisdn, "9630"))
        val before = server.data().list("protocols").size()

        val screen = post()

        assertEquals(before + 1, server.data().list("protocols").size())
        val opened = server.data().list("protocols").last().asJsonObject
        assertEquals("Autoatendimento Solicitacao Plano Alteracao", listOf("type", "reason1", "reason2", "reason3").joinToString(" ") { opened[it].asString })
        assertEquals(listOf(app.getString(R.string.msg_sucesso) + " " + opened["number"].asString), screen.shown)
        assertFalse(screen.busy)
    }

    @Test
    fun aRefusedRequestShowsTheSmsMessageAndOpensNothing() {
        Backend.storeLoginToken(msisdn, "expired")
        val before = server.data().list("protocols").size()
        val screen = post()
        assertEquals(listOf(app.getString(R.string.msg_sucesso_sms)), screen.shown)
        assertFalse(screen.busy)
        assertEquals(before, server.data().list("protocols").size())
    }
}
