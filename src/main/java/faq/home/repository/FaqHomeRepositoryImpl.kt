/*
 * Fetches FAQ topics through an API built on the app URL, sending the current customer session's
 * product identifier, customer id, platform and segment. It also converts a topic list into a map
 * from field_faq_name to field_faq_sigla.
 */
package faq.home.repository

import app.config3.EnvironmentUrls
import app.session.CustomerSession
import com.valrobex.network.feature.faq.home.data.source.remote.api.FaqHomeApi
import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity
import com.valrobex.network.service.ServiceConnector

class FaqHomeRepositoryImpl : FaqHomeRepository {
    /**
     * The connector is only created when fetchTopics first runs.
     */
    private val serviceConnector: ServiceConnector by lazy { ServiceConnector() }
    override suspend fun fetchTopics(): List<TopicsItemEntity> = serviceConnector.createApi(
        EnvironmentUrls.getAppUrl(),
        FaqHomeApi::class.java
    ).getTopics(
        CustomerSession.productIdentifier,
        CustomerSession.customerId.toString(),
        "ANDROID",
        CustomerSession.customerInfo.segment
    )

    override fun toFaqMap(topicsItem: List<TopicsItemEntity>): HashMap<String, String> {
        val map = HashMap<String, String>()
        topicsItem.forEach {
            // If two topics share a field_faq_name, the later one's field_faq_sigla replaces the
            // earlier value.
            map.put(it.field_faq_name, it.field_faq_sigla)
        }
        return map
    }

}
