package app.hub.jalberio.repository

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionResponse
import retrofit2.Response

/**
 * Written from its callers (HubJalbeRioViewModel, ServiceSubscriptionVASUseCaseImpl): the hired
 * hub service of the signed-in line, its cancellation, the partner token of its payment page and
 * the subscription page of the service.
 */
interface JalbeRioRepository {

    /** Cancels the hired service; the answer carries the protocol of the request. */
    suspend fun cancelOffer(subscribedProductDomain: SubscribedProductDomain): ProtocolResponse

    /** The partner token that opens the payment page. */
    suspend fun getRenlaTra(): String

    suspend fun serviceSubscriptionVas(request: ServiceSubscriptionRequest): Response<ServiceSubscriptionResponse>

    /** Records that the cancellation of the named service went through. */
    fun trackCancelSuccess(item: String)

    /** Records that the cancellation of the named service failed. */
    fun trackCancelFailure(item: String)
}
