package dashboard.analytics

import com.valrobex.network.feature.dashboard.model.domain.AnalyticsEventDomain

import io.reactivex.Completable

/**
 * Only postEvent reports completion or failure, through its Completable; trackEvent returns
 * nothing.
 */
interface AnalyticsRepository {

    /**
     * Tracks an analytics event.
     */
    fun trackEvent(event: AnalyticsEventDomain)

    /**
     * Posts an analytics event.
     */
    fun postEvent(event: AnalyticsEventDomain): Completable
}
