/*
 * Declares the low-level roaming calls as RxJava Flowable streams of response entities, keyed
 * mostly by the line's msisdn. Every parameter here is non-null, and the data-voice call also
 * needs the request's message and client ids.
 */
package app.roaming

import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import io.reactivex.Flowable

interface RoamingDataSource {

    fun getSubscriptionId(packageId: String, msisdn: String): Flowable<SubscriptionId>

    fun getCountries(): Flowable<CountryResponse>
    fun getBuckets(msisdn: String): Flowable<RoamingBucketResponse>
    /**
     * Qualification is looked up by country code for a single line.
     */
    fun getQualification(
        countryCode: String,
        msisdn: String
    ): Flowable<QualificationItemResponse>
    /**
     * Takes the request's message id and client id together with the roaming-info flag and the
     * line.
     */
    fun getDataVoice(
        messageId: String,
        clientId: String,
        roamingInfo: Boolean,
        msisdn: String
    ): Flowable<DataVoiceResponse>
}
