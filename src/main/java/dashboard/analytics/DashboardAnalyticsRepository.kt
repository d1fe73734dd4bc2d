/*
 * Handles dashboard analytics events: trackEvent only writes the event's model data as JSON to the
 * debug log, while postEvent sends it to the dashboard API through a ServiceConnector created
 * lazily once per repository.
 */
package dashboard.analytics

import com.valrobex.network.feature.dashboard.data.source.remote.api.DashboardApi
import com.valrobex.network.feature.dashboard.model.domain.AnalyticsEventDomain
import com.valrobex.network.service.ServiceConnector

import app.config3.EnvironmentUrls
import app.security.jwt.createJwt
import io.reactivex.Completable
import timber.log.Timber

/**
 *
 *  Analytics use cases
 * */
internal class DashboardAnalyticsRepository : AnalyticsRepository {

    private val serviceLazy = lazy(ServiceConnectorInitializer)
    override fun trackEvent(event: AnalyticsEventDomain) {
        Timber.tag("DASHBOARD-MODULE").d(event.modelData.toJson())
    }

    override fun postEvent(event: AnalyticsEventDomain): Completable {
        // A new API client is requested on each post; the event is serialized as a JWT for the
        // metadata and its model data is sent alongside.
        return getServiceConnector().createAnalyticsApi(EnvironmentUrls.getOagUrl(), DashboardApi::class.java)
            .postAnalyticsEvent(metadata = event.serializeEvent(), analyticsEventData = event.modelData)
    }

    fun AnalyticsEventDomain.serializeEvent() = createJwt(this)

    private object ServiceConnectorInitializer : () -> ServiceConnector {
        override fun invoke(): ServiceConnector = ServiceConnector()
    }

    fun getServiceConnector(): ServiceConnector = serviceLazy.value

}
