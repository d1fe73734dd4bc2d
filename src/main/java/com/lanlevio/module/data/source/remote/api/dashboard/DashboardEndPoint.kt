/*
 * Declares the Retrofit POST that sends one AnalyticsEvent as the request body to
 * v1/analytics/event, with Authorization, Schema and metadata headers.
 */
package com.lanlevio.module.data.source.remote.api.dashboard

import com.lanlevio.module.data.model.dashboard.AnalyticsEvent
import com.lanlevio.module.data.model.dashboard.AnalyticsEventResponse
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DashboardEndPoint {

    /**
     * metadata is nullable, and Retrofit leaves out a header whose value is null; User-Agent comes
     * last with a default, so callers name the other arguments.
     */
    @POST("v1/analytics/event")
    fun postAnalyticsEvent(@Header("Authorization") authorization: String,
                           @Header(value = "Schema") schema:String,
                           @Header(value = "metadata") metadata:String?,
                           @Body analyticsEvent: AnalyticsEvent,
                           @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<AnalyticsEventResponse>

}
