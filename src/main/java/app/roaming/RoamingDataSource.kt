package app.roaming

import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import io.reactivex.Flowable

/**
 * Remote roaming calls; every result is delivered as an RxJava Flowable.
 */
internal interface RoamingDataSource {

    fun getSubscriptionId(msisdn: String, subscriptionId: String): Flowable<SubscriptionId>

    fun getCountries(): Flowable<CountryResponse>
    /**
     * Keyed by subscription id, unlike the msisdn-keyed calls around it.
     */
    fun getBuckets(subscriptionId: String): Flowable<RoamingBucketResponse>
    fun getQualification(
        msisdn: String,
        productOfferingQualificationItem: String
    ): Flowable<QualificationItemResponse>
    /**
     * Takes the qualification item id together with the plan type and offer name.
     */
    fun getDataVoice(
        msisdn: String,
        productOfferingQualificationItemId: String,
        isFixedPlan: Boolean,
        offerName: String
    ): Flowable<DataVoiceResponse>
}
