/*
 * Declares the use case that posts a protocol record for a barcode origin and returns the server's
 * response.
 */
package app.evbemex.domain.invoice.protocol

import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U

interface ProtocolPostM4UUseCase {
    suspend fun execute(barcodeOrigin: String): ProtocolPostResponseM4U
}
