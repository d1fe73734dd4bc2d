/*
 * Wraps the v2 reactivation endpoints in Flowables that run on the IO scheduler and emit on the
 * Android main thread. Both calls use the token from BaseProvider as Authorization and go to the
 * mock services endpoint. The eligibility check also records its result as a Firebase Analytics
 * user property before the value reaches the subscriber.
 */
package com.lanlevio.module.data.source.remote.api.reactivation

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanlevio.module.data.model.reactivation.ReactivationData
import com.lanlevio.module.data.model.reactivation.ReactivationProtocolData
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ReactivationService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    /**
     * Each subscription to the returned Flowable issues a new eligibility request, and every
     * emitted response updates the analytics property again.
     */
    fun getReactivationEligilityV2(): Flowable<ReactivationData> {
        return timApiFactory.buildApi(
            endPoint = URLs.mockServicesEndpoint,
            apiService = ReactivationEndPoint::class.java
        )
            .let { it as ReactivationEndPoint }
            .getReactivationEligilityV2(
                authorization = token
            )
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // This runs on the IO thread because it sits between subscribeOn and observeOn.
                // The stored value is whatever isEligibleString returns for the response.
                FirebaseAnalytics.getInstance(context)
                    .setUserProperty("Religa_Em_Confianca", it.isEligibleString())
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends no body and, unlike the eligibility call, records nothing in analytics; each
     * subscription issues a new POST.
     */
    fun postReactivationV2(): Flowable<ReactivationProtocolData> {
        return timApiFactory.buildApi(
            endPoint = URLs.mockServicesEndpoint,
            apiService = ReactivationEndPoint::class.java
        )
            .let { it as ReactivationEndPoint }
            .postReactivationV2(
                authorization = token
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
