/*
 * Declares the use case that fetches invoice payment data for a cpf, with Error4XXException and
 * Error5XXException as its declared failures.
 */
package app.evbemex.domain.invoice.barcodepix

import com.valrobex.feature.evbemex.data.exception.Error4XXException
import com.valrobex.feature.evbemex.data.exception.Error5XXException
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse

interface BarcodePixUseCase {
    @Throws(Error4XXException::class, Error5XXException::class)
    suspend fun execute(cpf: String): InvoicePaymentResponse
}
