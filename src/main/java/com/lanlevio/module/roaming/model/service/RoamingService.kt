/*
 * Implements RoamingDataSource by getting a RoamingAPI client from the factory on every call and
 * forwarding to it with the token from BaseProvider.getToken(). Four calls target the WSO2
 * endpoint; the data and voice read targets the PMID endpoint. Customer id path segments are
 * filled from getMsisdn().
 */
package com.lanlevio.module.roaming.model.service

import android.content.Context

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.roaming.model.entity.BodyDataVoice
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import app.roaming.RoamingDataSource

import io.reactivex.Flowable

class RoamingService(
    val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) :
    BaseProvider(context, accessTokenRepository), RoamingDataSource {

    /**
     * Requests the country list from the WSO2 endpoint, sending only the token; User-Agent falls
     * back to the interface default.
     */
    override fun getCountries(): Flowable<CountryResponse> {
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            RoamingAPI::class.java
        )
            .getCountries(getToken())
    }

    override fun getSubscriptionId(
        packageId: String,
        msisdn: String
    ): Flowable<SubscriptionId> {
        // Posts the package selection; User-Agent and the body take the interface defaults, so
        // only the token and the two path values are passed.
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            RoamingAPI::class.java
        )
            .postSelectedOffer(getToken(), id = getMsisdn().toString(), packageId = packageId)
    }

    override fun getBuckets(msisdn:String): Flowable<RoamingBucketResponse> {
        // Lists the customer's packages, using getMsisdn() as the id path segment.
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            RoamingAPI::class.java
        )
            .getPackages(getToken(), id = getMsisdn().toString())
    }

    override fun getDataVoice(messageId: String, clientId: String, roamingInfo: Boolean,msisdn:String): Flowable<DataVoiceResponse> {
        // Sends the token as the AuthorizationOAM header to the PMID endpoint; the body carries
        // the given msisdn and roamingInfo flag.
        return timApiFactory.buildApi(
            URLs.PMIDServiceEndpoint,
            RoamingAPI::class.java
        ).readDataVoice(getToken(),BodyDataVoice(msisdn = msisdn,roamingInfo = roamingInfo),clientId)
    }

    override fun getQualification(countryCode: String,msisdn:String): Flowable<QualificationItemResponse> {
        // Passes URLs.USER_AGENT explicitly because getEligibleOffers declares no default for that
        // header.
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            RoamingAPI::class.java
        ).getEligibleOffers(getToken(), URLs.USER_AGENT, id = getMsisdn().toString(), countryCode = countryCode)
    }
}
