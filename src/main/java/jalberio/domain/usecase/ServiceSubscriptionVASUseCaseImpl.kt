/*
 * Sends the subscription request through the repository and returns the body's redirect URL only
 * for a successful HTTP 200 response, otherwise null; exceptions from the repository reach the
 * caller unchanged.
 */
package jalberio.domain.usecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import app.hub.jalberio.repository.JalbeRioRepository

class ServiceSubscriptionVASUseCaseImpl(
    private val repository: JalbeRioRepository
) : ServiceSubscriptionVASUseCase {

    override suspend fun serviceSubscriptionVAS(request: ServiceSubscriptionRequest): String? {
        val response = repository.serviceSubscriptionVas(request)
        return if (response.isSuccessful && response.code() == 200) {
            response.body()?.redirectUrl
        } else {
            null
        }
    }
}
