/*
 * Declares two Retrofit POST calls to one analytics event endpoint, each returning an RxJava
 * Completable that reports only completion or error. The Schema header defaults to BI.
 */
package com.valrobex.network.feature.dashboard.data.source.remote.api

import com.valrobex.network.feature.dashboard.model.entity.AnalyticsEventData

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DashboardApi {
    @POST("v1/analytics/event")
    fun postAnalyticsEvent(
        @Header("Schema") schema: String = "BI",
        @Header("metadata") metadata: String,
        @Body analyticsEventData: AnalyticsEventData
    ): Completable

    /**
     * Same request as postAnalyticsEvent, plus an Authorization header that the caller must
     * supply.
     */
    @POST("v1/analytics/event")
    fun postAnalyticsEventEsim(
        @Header("Schema") schema: String = "BI",
        @Header("metadata") metadata: String,
        @Header("Authorization") authorization: String,
        @Body analyticsEventData: AnalyticsEventData
    ): Completable
}
