/*
 * Declares two remote payment operations: a checkout that takes an auth-code barcode request, and
 * a fetch that returns the invoice payment response for a string id.
 */
package payment.remote

import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import com.valrobex.network.feature.m4u.model.barcodeEntity.RequestPostAuthCodePaymentCheckoutBarcode
import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode

interface PaymentApi {
    suspend fun postAuthCodePaymentCheckout(
        request: RequestPostAuthCodePaymentCheckoutBarcode,
    ): ResponsePostAuthCodePaymentCheckoutBarcode

    suspend fun fetchInvoicePayment(invoiceId: String): InvoicePaymentResponse
}
