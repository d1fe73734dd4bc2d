package app.hub.jalberio.repository

import app.config3.EnvironmentUrls
import app.dashboard.analytics.DashboardAnalytics
import app.offer.network.OfferRepository
import app.session.CustomerSession
import app.ui.helpers.ViewUtils
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.offer.data.source.remote.api.HubOfferApi
import com.valrobex.network.feature.hub.offer.model.entity.HubOfferProductRequest
import com.valrobex.network.feature.hub.offer.model.entity.HubOfferRequest
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Written from its callers: the cancellation goes to the hub offers API as a "del" order of the
 * service for the signed-in line; the partner token and the subscription page come from the
 * existing offer and benefits repositories.
 */
class JalbeRioRepositoryImpl : JalbeRioRepository {

    private val connector by lazy { ServiceConnector() }

    override suspend fun cancelOffer(subscribedProductDomain: SubscribedProductDomain): ProtocolResponse =
        connector.createPmidApi(EnvironmentUrls.getPmidUrl(), HubOfferApi::class.java).cancelOffer(
            HubOfferRequest(
                msisdn = CustomerSession.phone,
                channel = "APP",
                action = HubOfferRequest.ACTION_DEL,
                assetId = subscribedProductDomain.assetId,
                product = mutableListOf(HubOfferProductRequest(subscribedProductDomain.id, null, null))
            )
        )

    override suspend fun getRenlaTra(): String =
        withContext(Dispatchers.IO) { OfferRepository().fetchRenlaTra().blockingFirst() }

    override suspend fun serviceSubscriptionVas(request: ServiceSubscriptionRequest): Response<ServiceSubscriptionResponse> =
        BenefitsRepositoryImpl(connector).serviceSubscriptionVas(request)

    override fun trackCancelSuccess(item: String) = trackCancel(item, "Sucesso")

    override fun trackCancelFailure(item: String) = trackCancel(item, "Falha")

    private fun trackCancel(item: String, status: String) {
        DashboardAnalytics.track(
            "label" to "Cancelamento de servico",
            "value" to item,
            "status" to status,
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }
}
