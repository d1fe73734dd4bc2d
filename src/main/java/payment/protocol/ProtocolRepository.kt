/*
 * Declares the contract for posting a generate-protocol request for a protocol id and returning
 * the server's response.
 */
package payment.protocol

import com.valrobex.network.feature.app.invoicepayment.ProtocolPostM4UDomain
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U

interface ProtocolRepository {
    suspend fun postGenerateProtocol(
        protocolId: String,
        domain: ProtocolPostM4UDomain,
    ): ProtocolPostResponseM4U
}
