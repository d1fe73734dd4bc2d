/*
 * Posts analytics events to the dashboard service. postAnalyticsEvent builds the endpoint against
 * URLs.servicesDashboardEndpoint on each call, fixes the Schema header to SCHEMA and forwards the
 * caller's token and metadata. It returns a Flowable that performs the request on the io scheduler
 * and delivers the response on the main thread.
 */
package com.lanlevio.module.data.source.remote.api.dashboard

import android.content.Context

import com.lanlevio.module.data.model.dashboard.AnalyticsEvent
import com.lanlevio.module.data.model.dashboard.AnalyticsEventResponse
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DashboardService(private val timApiFactory: TimApiFactory,
                     context: Context,
                     accessTokenRepository: AccessTokenRepository) :
    BaseProvider(context, accessTokenRepository) {

    companion object {
        const val SCHEMA:String = "BI"
    }

    fun postAnalyticsEvent(token:String, metaData:String?, analyticsEvent:AnalyticsEvent
    ): Flowable<AnalyticsEventResponse> {

        val endpoint = timApiFactory.buildApi(URLs.servicesDashboardEndpoint, DashboardEndPoint::class.java)
        // Named arguments leave User-Agent at its default; the Authorization value is the token
        // passed by the caller.
        return endpoint.postAnalyticsEvent(authorization = token, schema= SCHEMA, metadata= metaData, analyticsEvent = analyticsEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
