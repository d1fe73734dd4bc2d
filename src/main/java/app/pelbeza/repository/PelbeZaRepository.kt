/*
 * Data source for the use cases: suspend fetches of PelbeZa data by customer key and msisdn, and
 * of invoice payment options.
 */
package app.pelbeza.repository

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse

interface PelbeZaRepository {
    suspend fun fetchPelbeZa(customerKey: String, msisdn: String): PelbeZaResponse
    suspend fun fetchInvoicePayment(customerKey: String): InvoicePaymentResponse
}
