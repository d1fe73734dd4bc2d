package bills

import app.start.SignedIn
import android.os.Looper
import androidx.lifecycle.LiveData
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.core.util.Resource2
import app.di.modules.AppModuleLoader
import app.domain.customer.CustomerCoreDomain
import app.invoicepayment.viewmodel.ProtocolNumberViewModel
import com.valrobex.feature.evbemex.data.exception.Error4XXException
import app.payment.model.PaymentRequest2
import app.payment.model.WalletRequest2
import app.session.CustomerSession
import evbemex.viewmodel.BarcodePixViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Paying an invoice by its bar code: the checkout gives an auth code, and the payment with it marks the invoice paid. */
@RunWith(RobolectricTestRunner::class)
class BarcodePixPaymentTest {

    private lateinit var server: BackendServer
    private val openBarCode = "84670000000549000000202611113987654321"
    private val paidBarCode = "84670000000549000000202610113987654321"

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn("11987654321", "9630"), "", ""))
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE", userName = null))
        // the bar-code and PIX screens load these modules before they take their view model
        AppModuleLoader.loadModules()
    }

    @After
    fun stop() {
        stopKoin()
        CustomerSession.clearDomain()
        System.clearProperty("backend.url")
        server.stop()
    }

    /** The sign-in of the backend stand-in: authorize, credentials, then the code for an access token. */
    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    private fun viewModel(): BarcodePixViewModel = GlobalContext.get().get()

    private fun checkout(barCode: String, cents: Int): Resource2<*> {
        val model = viewModel()
        model.getRenlaTra(barCode, cents)
        return await(model.renlaTraEvents)
    }

    /** The first answer (not a loading state) that the live data gives its observers. */
    private fun <T> await(live: LiveData<Resource2<T>>): Resource2<T> {
        val seen = mutableListOf<Resource2<T>>()
        live.observeForever { if (it !is Resource2.Loading) seen.add(it) }
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            seen.firstOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun status(barCode: String): String {
        val invoices = server.data().customer("11987654321").getAsJsonArray("invoices")
        return invoices.map { it.asJsonObject }.first { it.get("barCode").asString == barCode }.get("status").asString
    }

    private fun pay(authCode: String): Resource2<Boolean> {
        val model = viewModel()
        model.setPaymentGPay(PaymentRequest2("GOOGLE_PAY", "INVOICE", WalletRequest2("gpay-token", "GOOGLE_PAY")), "token $authCode")
        return await(model.gPayResult)
    }

    @Test
    fun payingTheCheckoutMarksTheInvoicePaid() {
        assertEquals("Em aberto", status(openBarCode))
        val checkout = checkout(openBarCode, 5490)
        val authCode = ((checkout as Resource2.Success).data as com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout).authCode!!
        assertEquals(Resource2.success(true), pay(authCode))
        assertEquals("Pago", status(openBarCode))
        // the checkout is spent: a second payment is refused and reported as an error
        assertTrue(pay(authCode) is Resource2.Error)
    }

    @Test
    fun checkoutRefusesAPaidInvoiceAndAWrongValue() {
        for ((barCode, cents, code) in listOf(Triple(paidBarCode, 5490, 409), Triple(openBarCode, 100, 422))) {
            val answer = checkout(barCode, cents)
            assertEquals(code, ((answer as Resource2.Error).throwable as HttpException).code())
        }
        assertEquals("Em aberto", status(openBarCode))
    }

    @Test
    fun paymentWithoutACheckoutFails() {
        assertTrue(pay("not-a-checkout") is Resource2.Error)
        assertEquals("Em aberto", status(openBarCode))
    }

    @Test
    fun paymentProtocolIsOpenedForTheLine() {
        val model: ProtocolNumberViewModel = GlobalContext.get().get()
        model.fetchProtocolNumber(openBarCode)
        val number = (await(model.result) as Resource2.Success).data.protocolNumber!!
        // the stand-in numbers a protocol by its date and a sequence
        assertTrue(number, number.matches(Regex("\\d{13}")))
    }

    @Test
    fun protocolWithoutALiveSessionIsAClientError() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, "expired", "", ""))
        val model: ProtocolNumberViewModel = GlobalContext.get().get()
        model.fetchProtocolNumber(openBarCode)
        val answer = await(model.result)
        assertTrue((answer as Resource2.Error).throwable is Error4XXException)
    }
}
