/*
 * Declares the contract for sending an auth code with a payment id and getting back the checkout
 * barcode response.
 */
package app.evbemex.domain.invoice.authcode

import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode

interface AuthCodePaymentDataSource {
    suspend fun postAuthCodePayment(authCodePayment: String, paymentId: Int):
            ResponsePostAuthCodePaymentCheckoutBarcode
}
