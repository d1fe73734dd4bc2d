/*
 * Builds the auth-code checkout request and posts it through PaymentApi, returning the response
 * unchanged. The request combines the given auth code and payment id with the phone and user id
 * read from CustomerSession. The session is read on each call, so the request carries whatever the
 * session holds at that moment. No exception is caught here, so API failures reach the caller as
 * thrown.
 */
package app.evbemex.domain.invoice.authcode

import com.valrobex.network.feature.m4u.model.barcodeEntity.RequestPostAuthCodePaymentCheckoutBarcode
import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode
import app.session.CustomerSession
import payment.remote.PaymentApi

class AuthCodePaymentDataSourceImpl(
    private val serviceProtocol: PaymentApi
) : AuthCodePaymentDataSource {

    override suspend fun postAuthCodePayment(authCodePayment: String, paymentId: Int)
            : ResponsePostAuthCodePaymentCheckoutBarcode {

        val customerPhone = CustomerSession.getPhone()
        val customerUserId = CustomerSession.getUserId()
        // userType is this fixed literal on every request, whatever the session holds.
        val customerType = "cpf"

        val body = RequestPostAuthCodePaymentCheckoutBarcode(
            authCodePayment = authCodePayment,
            paymentId = paymentId,
            phoneNumber = customerPhone,
            userType = customerType,
            userId = customerUserId
        )

        return serviceProtocol.postAuthCodePaymentCheckout(body)
    }

    companion object{

    }

}
