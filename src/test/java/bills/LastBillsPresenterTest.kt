package bills

import app.start.SignedIn
import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.caltelin.presenter.CalteLinPresenter
import app.caltelin.view.InvoiceDetailView
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The home's last-bills card: its presenter loads the line's invoices from the billing server and
 * hands them to the card newest due date first; a refused request shows the card's error.
 */
@RunWith(RobolectricTestRunner::class)
class LastBillsPresenterTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    private class Card : InvoiceDetailView {
        var shown: CalteLinDomain? = null
        var error = false
        var done = false
        override fun hideLoading() {}
        override fun showEmptyState() {}
        override fun showError() { error = true; done = true }
        override fun showPaymentItems(data: MutableList<PaymentItemsItemDomain>?) {}
        override fun showInvoiceDetails() {}
        override fun showInvoiceWithStimulus(calteLinDomain: CalteLinDomain?, pelbeZaDomain: PelbeZaResponse?) { shown = calteLinDomain; done = true }
        override fun showContent() { done = true }
        override fun showRetry() {}
        override fun showInvoicePdf(file: File?) {}
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        CustomerSession.setCoreDomain(CustomerCoreDomain(msisdn, "39053344705", "CONTROLE_8GB", "1", null, "", "CONTROLE", userName = null))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, msisdn, "9630")

    private fun load(): Card {
        val card = Card()
        CalteLinPresenter(card, RuntimeEnvironment.getApplication()).hideLoading()
        val until = System.currentTimeMillis() + 10_000
        while (!card.done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return card
    }

    @Test
    fun theCardGetsTheLineInvoicesNewestDueDateFirst() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))

        val items = load().shown!!.paymentItems!!

        assertEquals(listOf("2026-12-20", "2026-10-10"), items.map { it.dueDate })
    }

    @Test
    fun aRefusedRequestShowsTheCardError() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, "expired", "", ""))

        val card = load()

        assertEquals(true, card.error)
        assertNull(card.shown)
    }
}
