/*
 * Adapts a RoamingDataSource to the RoamingRepository interface, mostly by passing calls straight
 * through. A nullable msisdn is turned into an empty string with orEmpty() before it reaches the
 * source, so a null never crosses this boundary. Package listings are converted into RoamingOffer
 * domain objects. Each data and voice read gets a random message id and a fixed client id.
 */
package com.lanlevio.module.roaming.model.usecase

import com.lanlevio.module.roaming.model.domain.RoamingBucketDomainMapper
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import app.roaming.RoamingDataSource
import app.roaming.RoamingOffer
import app.roaming.RoamingRepository

import io.reactivex.Flowable

import java.util.UUID

class RoamingUsecase(private val service: RoamingDataSource) : RoamingRepository {

    override fun getCountries(): Flowable<CountryResponse> {
        return service.getCountries()
    }

    override fun getSubscriptionId(packageId: String, msisdn: String?): Flowable<SubscriptionId> {
        return service.getSubscriptionId(packageId = packageId, msisdn = msisdn.orEmpty())
    }

    override fun getOffers(msisdn: String?): Flowable<List<RoamingOffer>> {
        // Each emitted bucket response is converted by RoamingBucketDomainMapper; if the mapping
        // throws, subscribers receive it as an error.
        return service
            .getBuckets(msisdn = msisdn.orEmpty())
            .map { response ->
                RoamingBucketDomainMapper(response).toDomainList()
            }
    }

    override fun getQualification(
        countryPrefix: String, msisdn: String?
    ): Flowable<QualificationItemResponse> {
        return service.getQualification(countryCode = countryPrefix, msisdn = msisdn.orEmpty())
    }

    override fun getDataVoice(roamingInfo: Boolean,msisdn:String): Flowable<DataVoiceResponse> {
        // A new random UUID is made on every call, so no two reads share a messageId.
        val uuid = UUID.randomUUID().toString()
        // clientId is always the literal "APP" in this class.
        return service.getDataVoice(messageId = uuid, clientId = "APP", roamingInfo, msisdn = msisdn)
    }
}
