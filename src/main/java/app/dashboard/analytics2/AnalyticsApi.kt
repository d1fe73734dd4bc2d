/*
 * Declares one Retrofit POST that sends an analytics event body with optional Authorization,
 * Schema and metadata headers; the Completable only signals completion or failure.
 */
package app.dashboard.analytics2

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("v1/analytics/event")
    fun sendEvent(
        @Header("Authorization") authorization: String?,
        @Header("Schema") schema: String?,
        @Header("metadata") metadata: String?,
        @Body analyticsEventData: AnalyticsEventDataDash
    ): Completable
}
