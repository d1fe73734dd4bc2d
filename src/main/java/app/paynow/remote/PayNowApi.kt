/*
 * Declares the two Retrofit POST endpoints for pay-now checkout and payment. Each sends a fixed
 * User-Agent and an Authorization header that the caller supplies.
 */
package app.paynow.remote

import app.payment.model.PaymentRequest2
import com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout
import com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PayNowApi {

    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.38")
    @POST("partnerIntegration/v1/authCode/paymentCheckout")
    fun postAuthCodePaymentCheckout(@Header("Authorization") tokenGPay: String, @Body requestType: RequestPostAuthCodePaymentCheckout): Observable<ResponsePostAuthCodePaymentCheckout>


    /**
     * The leading slash makes Retrofit resolve this path from the host root. The Completable
     * reports only success or failure, with no body.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.38")
    @POST("/v2/payment")
    fun postPayment(@Header("Authorization") token: String, @Body paymentRequest: PaymentRequest2): Completable


}
