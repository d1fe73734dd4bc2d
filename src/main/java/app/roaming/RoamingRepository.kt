package app.roaming

import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import io.reactivex.Flowable

internal interface RoamingRepository {
    val countries: Flowable<CountryResponse>
    /**
     * contract defaults to null, so callers may pass only the msisdn.
     */
    fun postSelectedOffer(msisdn: String, contract: String? = null): Flowable<SubscriptionId>
    fun getOffers(msisdn: String): Flowable<List<RoamingOffer>>
    fun selectedContry(msisdn: String, contract: String? = null): Flowable<QualificationItemResponse>
    /**
     * Unlike the other calls, takes no msisdn: only the recurrence flag and the contract.
     */
    fun getDataVoice(isRecurrent: Boolean, contract: String): Flowable<DataVoiceResponse>
}
