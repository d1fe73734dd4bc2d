/*
 * Implements PaymentApi by creating a network API against the business base URL through the
 * ServiceConnector on each call and forwarding the arguments to it. Neither method switches
 * dispatcher, so each one runs in the caller's coroutine context.
 */
package payment.remote

import com.valrobex.network.feature.app.invoicepayment.api.InvoicePaymentApi
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import com.valrobex.network.feature.m4u.data.source.remote.api.RenlaTraApi
import com.valrobex.network.feature.m4u.model.barcodeEntity.RequestPostAuthCodePaymentCheckoutBarcode
import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode
import com.valrobex.network.service.ServiceConnector
import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls

class PaymentRepositoryImpl(
    private val serviceConnector: ServiceConnector,
) : PaymentApi {
    /**
     * Passes the authorization header from AccessControlHolder, read at the moment of the call,
     * together with the barcode checkout request.
     */
    override suspend fun postAuthCodePaymentCheckout(
        request: RequestPostAuthCodePaymentCheckoutBarcode,
    ): ResponsePostAuthCodePaymentCheckoutBarcode = serviceConnector
        .createApi(
            EnvironmentUrls.getBusinessBaseUrl(),
            RenlaTraApi::class.java
        ).getAuthCodeBarcode(AccessControlHolder.getAuthorizationHeader(), request)
    /**
     * Forwards the invoice id as the typePayment argument, and this call passes no authorization
     * value.
     */
    override suspend fun fetchInvoicePayment(invoiceId: String): InvoicePaymentResponse = serviceConnector
        .createApi(EnvironmentUrls.getBusinessBaseUrl(), InvoicePaymentApi::class.java)
        .getInvoicePaymentResponse(
            typePayment = invoiceId
        )
}
