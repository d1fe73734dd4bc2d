/*
 * Groups the pay-now data calls. Checkout and payment go to a remote data source that is created
 * lazily. A bar code is recorded as a protocol entry through a protocol repository built at
 * construction. The msisdn inherited from CustomerDataProvider identifies the customer in each
 * protocol post.
 */
package app.paynow.repository

import android.content.Context
import app.payment.model.PaymentRequest2
import app.paynow.api.PaymentCheckoutService
import app.paynow.remote.PayNowRemoteDataSource
import app.permission2.DateUtils
import app.ui.base3.CustomerDataProvider
import com.valrobex.core.manager.ProfileManager
import com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout
import com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout
import com.lanlevio.module.protocol.model.domain.ProtocolPostDomain
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import io.reactivex.Completable
import io.reactivex.Observable
import protocol.repository.impl.ProtocolRepositoryImpl
import protocol.search.factory.SearchFactory

class PayNowRepository(private val context: Context) : CustomerDataProvider() {

    /**
     * Created on first access through paymentApi, so a repository used only for bar codes never
     * builds it.
     */
    private val paymentApiLazy = lazy {
        PayNowRemoteDataSource(this.context)
    }

    /**
     * Runs during construction, and context is already set because constructor properties are
     * assigned before body initializers.
     */
    private val protocolClient = createProtocolClient()

    fun postAuthCodePaymentCheckout(requestPostAuthCodePaymentCheckout: RequestPostAuthCodePaymentCheckout): Observable<ResponsePostAuthCodePaymentCheckout> {
        return paymentApi.postAuthCodeCheckout(requestPostAuthCodePaymentCheckout)
    }

    fun postPayment(paymentRequest: PaymentRequest2, tokenGPay: String): Completable {
        return paymentApi.submitPayment(paymentRequest, tokenGPay)
    }

    /**
     * The msisdn is sent as the protocol id here and also as cpf inside the domain object.
     */
    fun postBarCode(barCode: String): Observable<ProtocolPostResponse> {
        val msisdn = msisdn

        return protocolClient.postProtocol(
            id = msisdn,
            protocol = buildProtocolDomain(barCode)
        )
    }

    private fun createProtocolClient(): ProtocolRepositoryImpl {
        val protocolRepository = SearchFactory.createRepository(context)
        return ProtocolRepositoryImpl(protocolRepository)
    }

    // productType is left to its default value
    private fun buildProtocolDomain(barCode: String): ProtocolPostDomain {
        // Every field except three is fixed. The id falls back to an empty string when there is no
        // contract code, creationDate is read at call time, and notes embeds the bar code, so bar
        // code 123 gives "Pagamento de fatura 123".
        return ProtocolPostDomain(
            cpf = msisdn,
            id = ProfileManager.contractCode ?: "",
            creationDate = DateUtils.now(),
            reason1 = "Solicitacao",
            reason2 = "Fatura",
            reason3 = "Pagamento",
            type = "Autoatendimento",
            directionContact = "FROM-CLIENT",
            channelSource = "Web",
            status = "FECHADO",
            isCalledSupport = "true",
            notes = "Pagamento de fatura $barCode",
            result = "Cliente Atendido",
            flagSms = "false"
        )
    }

    /**
     * Typed as the service interface, and every read goes through the lazy delegate.
     */
    private val paymentApi: PaymentCheckoutService
        get() = paymentApiLazy.value
}
