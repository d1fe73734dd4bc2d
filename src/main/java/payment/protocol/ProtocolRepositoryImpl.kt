/*
 * Implements the protocol contract by building a network API through the ServiceConnector and
 * posting the domain payload for the given protocol id. The request runs on the IO dispatcher, so
 * it leaves the caller's dispatcher for the duration of the network call.
 */
package payment.protocol

import com.valrobex.network.feature.app.invoicepayment.ProtocolPostM4UDomain
import com.valrobex.network.feature.app.invoicepayment.api.GenerateProtocolM4UApi
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U
import com.valrobex.network.service.ServiceConnector
import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The connector is the only dependency. A new API instance is created on every call and is not
 * cached between calls.
 */
class ProtocolRepositoryImpl(
    private val serviceConnector: ServiceConnector,
) : ProtocolRepository {

    override suspend fun postGenerateProtocol(
        protocolId: String,
        domain: ProtocolPostM4UDomain
    ): ProtocolPostResponseM4U = withContext(Dispatchers.IO) {
        // Uses the interaction-management base URL and sends the current access token as Authorization,
        // both read on each call.
        serviceConnector
            .createApi(
                EnvironmentUrls.getInteractionManagementUrl(),
                GenerateProtocolM4UApi::class.java
            )
            .postGenerateProtocolM4U(
                authorization = AccessControlHolder.getAccessToken(),
                id = protocolId,
                protocol = domain
            )
    }
}
