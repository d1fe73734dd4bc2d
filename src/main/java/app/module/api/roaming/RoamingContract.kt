package app.module.api.roaming

import app.roaming.RoamingOffer
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId
import io.reactivex.Flowable

/**
 * The roaming calls as the roaming screens make them (RoamingPresenter), answered by
 * app.main.feature.roaming.data.repository.RoamingRepository. Written from its implementation.
 */
interface RoamingContract {
    fun getCountries(): Flowable<CountryResponse>
    fun getSubscriptionId(packageId: String, msisdn: String?): Flowable<SubscriptionId>
    fun getOffers(msisdn: String?): Flowable<List<RoamingOffer>>
    fun getQualification(code: String, shortMsisdn: String?): Flowable<QualificationItemResponse>
    fun getDataVoice(sendStatistics: Boolean, msisdn: String): Flowable<DataVoiceResponse>
}
