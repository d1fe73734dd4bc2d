/*
 * Fetches invoice payment data for a cpf through PaymentApi and returns the response as it
 * arrives. Any exception from the call is replaced by one of the two domain exceptions. The caller
 * therefore never sees the original exception or its HTTP status.
 */
package app.evbemex.domain.invoice.barcodepix

import payment.remote.PaymentApi
import com.valrobex.feature.evbemex.data.exception.Error4XXException
import com.valrobex.feature.evbemex.data.exception.Error5XXException
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import java.net.HttpURLConnection
import retrofit2.HttpException

class BarcodePixUseCaseImpl(
    private val repositoryBarcode: PaymentApi
) : BarcodePixUseCase {

    @Throws(Error4XXException::class, Error5XXException::class)
    override suspend fun execute(cpf: String): InvoicePaymentResponse {
        return try {
            val response = repositoryBarcode.fetchInvoicePayment(cpf)
            return response
        } catch (e: Exception) {
            // HTTP 4xx and non-HTTP failures map to Error4XXException, other HTTP codes to Error5XXException
            if (e is HttpException) {
                // The range is 400..499, because HTTP_INTERNAL_ERROR is 500. A 404 throws
                // Error4XXException, while 500, 503 and also a code below 400 such as 302 fall to
                // else and throw Error5XXException.
                when (e.code()) {
                    in HttpURLConnection.HTTP_BAD_REQUEST..HttpURLConnection.HTTP_INTERNAL_ERROR - 1 -> throw Error4XXException()
                    else -> throw Error5XXException()
                }
            } else {
                // Network or parsing failures have no status code, so they are reported the same
                // way as client errors.
                throw Error4XXException()
            }
        }
    }
}
