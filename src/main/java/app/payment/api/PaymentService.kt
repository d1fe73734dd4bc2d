/*
 * Retrofit definition of the payment call, posting a PaymentRequest2 body with the given
 * Authorization header and returning the raw Response so callers can inspect its status.
 */
package app.payment.api

import app.payment.model.PaymentRequest2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentService {

  @POST("/v2/payment")
  suspend fun postPayment(
    @Header("Authorization") authorization: String,
    @Body paymentRequest: PaymentRequest2
  ): Response<Unit>
}
