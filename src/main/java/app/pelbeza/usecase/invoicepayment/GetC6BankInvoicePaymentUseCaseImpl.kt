/*
 * Fetches a customer's invoice payment data and returns the first option named C6 Bank, matched
 * case-insensitively, as a Result; any exception becomes a failure.
 */
package app.pelbeza.usecase.invoicepayment

import app.pelbeza.repository.PelbeZaRepository
import com.valrobex.feature.pelbeza.data.common.exception.FieldNotFoundException
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import com.valrobex.network.feature.app.invoicepayment.entity.Option

class GetC6BankInvoicePaymentUseCaseImpl(
    private val repository: PelbeZaRepository
) : GetC6BankInvoicePaymentUseCase {

    override suspend operator fun invoke(customerKey: String): Result<Option> =
        try {
            val response = repository.fetchInvoicePayment(customerKey)
            // When no option matches, this throws so that the catch reports it as a failure.
            val option = findC6BankOption(response)
                ?: throw FieldNotFoundException("C6 Bank")
            Result.success(option)
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Scans buckets lazily in order and stops at the first match; a null bucket list, null options
     * or no match gives null.
     */
    private fun findC6BankOption(response: InvoicePaymentResponse): Option? =
        response.buckets
            ?.asSequence()
            ?.mapNotNull { bucket ->
                bucket.options?.firstOrNull { option ->
                    option.name.equals("C6 Bank", ignoreCase = true)
                }
            }
            ?.firstOrNull()
}
