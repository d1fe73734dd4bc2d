/*
 * Higher-level roaming contract over Flowable streams, in which the line's msisdn is optional for
 * offers, subscription id and qualification.
 */
package app.roaming

import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import io.reactivex.Flowable

interface RoamingRepository {
    fun getCountries(): Flowable<CountryResponse>
    /**
     * msisdn defaults to null, so callers may pass only the package id.
     */
    fun getSubscriptionId(packageId: String, msisdn: String? = null): Flowable<SubscriptionId>
    /**
     * Yields offers already typed as RoamingOffer rather than a raw bucket response.
     */
    fun getOffers(msisdn: String?): Flowable<List<RoamingOffer>>
    fun getQualification(countryPrefix: String, msisdn: String? = null): Flowable<QualificationItemResponse>
    /**
     * Takes no message or client id, unlike RoamingDataSource.getDataVoice, and requires the line.
     */
    fun getDataVoice(roamingInfo: Boolean, msisdn: String): Flowable<DataVoiceResponse>
}
