/*
 * Looks up a customer's C6 Bank payment option, returned as a Result.
 */
package app.pelbeza.usecase.invoicepayment

import com.valrobex.network.feature.app.invoicepayment.entity.Option

interface GetC6BankInvoicePaymentUseCase {
    suspend operator fun invoke(customerKey: String): Result<Option>
}
