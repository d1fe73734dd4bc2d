/*
 * Implements the checkout service by calling ServiceFactory.create for a PayNowApi on every
 * request, with credentials inherited from TokenManager. This class holds no service instance of
 * its own.
 */
package app.paynow.remote

import android.content.Context
import app.auth.session.AccessControlHolder
import app.payment.model.PaymentRequest2
import app.network.ServiceFactory
import app.paynow.api.PaymentCheckoutService
import app.ui.base3.TokenManager
import com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout
import com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout
import io.reactivex.Completable
import io.reactivex.Observable

class PayNowRemoteDataSource(context: Context) : TokenManager(context),
    PaymentCheckoutService {


    /**
     * Authorizes with the header from AccessControlHolder and builds the service with
     * clientSecret.
     */
    override fun postAuthCodeCheckout(request: RequestPostAuthCodePaymentCheckout): Observable<ResponsePostAuthCodePaymentCheckout> {
        return ServiceFactory.create(clientSecret, PayNowApi::class.java)
            .postAuthCodePaymentCheckout(AccessControlHolder.getAuthorizationHeader(), request)
    }

    /**
     * Builds the service with clientId and forwards tokenGPay unchanged as the Authorization
     * header.
     */
    override fun submitPayment(
        paymentRequest: PaymentRequest2,
        tokenGPay: String
    ): Completable {

        return ServiceFactory.create(clientId, PayNowApi::class.java)
            .postPayment(tokenGPay, paymentRequest)
    }
}
