package bills

import android.os.Looper
import app.backend.BackendServer
import com.google.gson.GsonBuilder
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.paynow.model.service.PayNowService
import com.lanlevio.module.paynow.model.usecase.PayNowUseCase
import com.lanlevio.module.paynow.presentation.PayNowPresentationContract
import com.lanlevio.module.paynow.presentation.presenter.PayNowPresenter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protocol.remote.ProtocolProvider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Pay now in the web view: once the page reports the payment, the presenter asks the interactions
 * server for a bill-payment protocol of the bar code; when none comes back the screen tells the
 * customer that the receipt goes by SMS.
 */
@RunWith(RobolectricTestRunner::class)
class PayNowProtocolTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"
    private val context = RuntimeEnvironment.getApplication()

    private class ScreenView : PayNowPresentationContract.M4uIframe.View {
        var protocol: String? = null
        var sms: String? = null
        var loading = false
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        override fun showSuccess(message: String, protocolNumber: String?) { protocol = protocolNumber }
        override fun showSmsMessage(message: String) { sms = message }
        override fun setPresenter() {}
    }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, msisdn.toLong())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun factory() = TimApiFactory(Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(OkHttpClient()))

    private fun provider() = ProtocolProvider(factory(), context, AccessTokenRepository(context))

    private fun pay(barCode: String): ScreenView {
        val view = ScreenView()
        val presenter = PayNowPresenter(PayNowUseCase(context, PayNowService(factory(), context, AccessTokenRepository(context)), provider()))
        presenter.attachView(view, context)
        presenter.requestProtocolNumber(barCode)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.protocol != null || view.sms != null) break
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun thePaymentProtocolIsABillPaymentOfTheLineNamingTheBarCode() {
        val body = PayNowUseCase(context, PayNowService(factory(), context, AccessTokenRepository(context)), provider())
            .buildPostDomain("846700000005")

        assertEquals(msisdn, body.id)
        assertEquals(listOf("Solicitacao", "Fatura", "Pagamento"), listOf(body.reason1, body.reason2, body.reason3))
        assertEquals("Pagamento de fatura 846700000005", body.notes)
        assertEquals("FECHADO", body.status)
    }

    @Test
    fun aRefusedProtocolRequestStillTellsTheCustomerBySms() {
        // no stored session token for the line: the interactions server answers 401
        val view = pay("84670000000549000000202611113987654321")

        assertNull(view.protocol)
        assertEquals(context.getString(app.shared.core.R.string.msg_sucesso_sms), view.sms)
    }

    @Test
    fun aRefusedProtocolRequestHidesTheLoading() {
        val view = pay("84670000000549000000202611113987654321")

        assertEquals(false, view.loading)
    }
}
