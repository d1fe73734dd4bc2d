/*
 * Declares the checkout calls as RxJava streams: an auth-code checkout that emits response
 * objects, and a payment submission that only signals completion or an error.
 */
package app.paynow.api

import app.payment.model.PaymentRequest2
import com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout
import com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout
import io.reactivex.Completable
import io.reactivex.Observable

interface PaymentCheckoutService {

    fun postAuthCodeCheckout(request: RequestPostAuthCodePaymentCheckout): Observable<ResponsePostAuthCodePaymentCheckout>

    fun submitPayment(paymentRequest: PaymentRequest2, newPrice: String): Completable
}
