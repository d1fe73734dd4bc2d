/*
 * Declares the use case contract that turns a subscription request into an optional URL.
 */
package jalberio.domain.usecase

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest

interface ServiceSubscriptionVASUseCase {
    suspend fun serviceSubscriptionVAS(request: ServiceSubscriptionRequest): String?
}
