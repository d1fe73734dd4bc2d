/*
 * On each call, builds PaymentService from the ServiceConnector against the payment base URL and
 * forwards key and request, in that order, to postPayment. The Response is returned unchanged, and
 * its status is judged by the caller.
 */
package app.pix.remote

import app.config3.EnvironmentUrls
import app.payment.api.PaymentService
import app.payment.model.PaymentRequest2
import com.valrobex.network.service.ServiceConnector
import retrofit2.Response

class PixRemoteServiceImpl(private val serviceConnector: ServiceConnector) : PixRemoteService {
    override suspend fun postPixKey(
      paymentRequest2: PaymentRequest2,
      key: String
    ): Response<Unit> =
      serviceConnector.createApi(
        EnvironmentUrls.getPaymentUrl(),
        PaymentService::class.java
      ).postPayment(key, paymentRequest2)
}
