package bills

import app.start.SignedIn
import android.os.Looper
import androidx.lifecycle.LiveData
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.core.util.Resource2
import app.domain.customer.CustomerCoreDomain
import app.evbemex.domain.invoice.authcode.AuthCodePaymentDataSourceImpl
import app.evbemex.domain.invoice.barcodepix.BarcodePixUseCaseImpl
import app.evbemex.domain.invoice.protocol.ProtocolPostM4UUseCaseImpl
import app.gpay.usecase.GetGPayPaymentUseCaseImpl
import app.payment.model.PaymentRequest2
import app.payment.model.WalletRequest2
import app.pix.remote.PixRemoteServiceImpl
import app.session.CustomerSession
import com.valrobex.network.service.ServiceConnector
import evbemex.viewmodel.BarcodePixViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.protocol.ProtocolRepositoryImpl
import payment.remote.PaymentRepositoryImpl
import retrofit2.HttpException

/**
 * Pay by bar code: the bill payment screen's view model, joined as AppModules joins it, asks the
 * backend for a checkout of the open invoice and pays it; the invoice is then paid.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodePaymentTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"
    private val openBarCode = "84670000000549000000202611113987654321"

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))
        CustomerSession.setCoreDomain(CustomerCoreDomain(msisdn, "39053344705", "CONTROLE_8GB", "1", null, "", "CONTROLE", userName = null))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, msisdn, "9630")

    private fun viewModel(): BarcodePixViewModel {
        val connector = ServiceConnector()
        val payments = PaymentRepositoryImpl(connector)
        return BarcodePixViewModel(BarcodePixUseCaseImpl(payments), AuthCodePaymentDataSourceImpl(payments), Dispatchers.IO,
            GetGPayPaymentUseCaseImpl(PixRemoteServiceImpl(connector)), ProtocolPostM4UUseCaseImpl(ProtocolRepositoryImpl(connector)))
    }

    private fun <T> await(data: LiveData<Resource2<T>>): Resource2<T> {
        val until = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    private fun invoiceStatus() = server.data().customer(msisdn).getAsJsonArray("invoices")
        .map { it.asJsonObject }.single { it.get("barCode").asString == openBarCode }.get("status").asString

    @Test
    fun checkoutThenPaymentMarksTheInvoicePaid() {
        val screen = viewModel()
        screen.getRenlaTra(openBarCode, 5490)
        val checkout = await(screen.renlaTraEvents) as Resource2.Success
        assertTrue(checkout.data.authCode!!.isNotEmpty())
        assertEquals("Em aberto", invoiceStatus())

        screen.setPaymentGPay(PaymentRequest2("CREDIT_CARD", "GOOGLE_PAY", WalletRequest2("gpay-token", "GOOGLE_PAY")), "token " + checkout.data.authCode)
        assertEquals(Resource2.Success(true), await(screen.gPayResult))
        assertEquals("Pago", invoiceStatus())
    }

    @Test
    fun checkoutOfAnotherValueOrOfAPaidInvoiceIsRefused() {
        val wrongValue = viewModel()
        wrongValue.getRenlaTra(openBarCode, 1000)
        assertEquals(422, ((await(wrongValue.renlaTraEvents) as Resource2.Error).throwable as HttpException).code())

        val paid = viewModel()
        paid.getRenlaTra("84670000000549000000202610113987654321", 5490)
        assertEquals(409, ((await(paid.renlaTraEvents) as Resource2.Error).throwable as HttpException).code())
        assertEquals("Em aberto", invoiceStatus())
    }
}
