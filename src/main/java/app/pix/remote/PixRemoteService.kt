/*
 * Suspending POST of a payment request with a key, returning the raw Retrofit Response.
 */
package app.pix.remote

import app.payment.model.PaymentRequest2
import retrofit2.Response

interface PixRemoteService {
    suspend fun postPixKey(
      paymentRequest2: PaymentRequest2,
      key: String
    ) : Response<Unit>
}
