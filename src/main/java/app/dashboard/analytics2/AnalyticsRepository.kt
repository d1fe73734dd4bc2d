/*
 * Posts one analytics event through an authenticated AnalyticsApi built against
 * EnvironmentUrls.getOagUrl(), with a fixed "BI" Schema header and a metadata token from
 * AnalyticsTokenBuilder.
 */
package app.dashboard.analytics2

import app.config3.EnvironmentUrls
import com.valrobex.network.service.ServiceConnector
import io.reactivex.Completable

class AnalyticsRepository {
    val serviceConnector:ServiceConnector by lazy{ServiceConnector()}
    fun postEvent(authorization:String, analyticsEventDomainDash: AnalyticsEventDomainDash, analyticsEventData: AnalyticsEventDataDash): Completable {
        // The token comes from the analyticsEventData argument, but the body is rebuilt from the
        // domain object, so the two reflect AppConfig2 as read at different moments.
        return serviceConnector.createAuthenticatedApi(EnvironmentUrls.getOagUrl(),
                AnalyticsApi::class.java, authorization)
                .sendEvent(authorization = authorization, schema = "BI", metadata = AnalyticsTokenBuilder.buildToken(analyticsEventData),
                        analyticsEventData = AnalyticsTracker.buildEventData(analyticsEventDomainDash))
    }
}
