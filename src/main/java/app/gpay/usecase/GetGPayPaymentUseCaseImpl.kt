/*
 * Posts a payment request with its key through PixRemoteService and turns the HTTP status into a
 * Boolean. Only status 200 gives true. Any other status, or any exception thrown while calling, is
 * logged (for thrown errors) and gives false.
 */
package app.gpay.usecase

import app.payment.model.PaymentRequest2
import app.pix.remote.PixRemoteService
import com.valrobex.feature.evbemex.data.exception.Error4XXException
import com.valrobex.feature.evbemex.data.exception.Error5XXException
import timber.log.Timber

class GetGPayPaymentUseCaseImpl(
    private val repository: PixRemoteService
) : GPayPaymentUseCase {

    override suspend fun callGPayPayment(
        paymentRequest2: PaymentRequest2,
        key: String
    ): Boolean {
        return try {
            val response = repository.postPixKey(
                paymentRequest2, key
            )

            // 4xx and 5xx are thrown and caught below, so they are logged and reported as failure
            when (response.code()) {
                // Only exactly 200 counts as success, so statuses such as 201 or 204 fall through
                // to else and return false.
                200 -> true
                in 400..499 -> throw Error4XXException()
                in 500..599 -> throw Error5XXException()
                else -> false
            }
        } catch (e: Exception) {
            // Network and parsing exceptions from postPixKey land here as well and are logged at
            // debug level.
            Timber.d(e)
            false
        }
    }
}
