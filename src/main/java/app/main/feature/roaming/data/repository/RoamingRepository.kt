/*
 * Implements the roaming repository contract by forwarding each call to a RoamingServiceImpl that
 * is built lazily on first use of service, so creating the repository does not create the service.
 * getOffers maps the raw bucket response into a list of RoamingOffer through BucketMapper, while
 * the other methods return the service's Flowable unchanged. Several methods take the msisdn from
 * the CustomerDataProvider base class rather than from their own argument.
 */
package app.main.feature.roaming.data.repository

import android.content.Context
import app.ui.base3.CustomerDataProvider
import g.t.h.roaming.remote.RoamingServiceImpl
import app.roaming.RoamingRepository as RoamingContract
import app.roaming.RoamingDataSource
import app.roaming.RoamingOffer
import com.lanlevio.module.roaming.model.domain.RoamingBucketDomainMapper
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId
import io.reactivex.Flowable
import java.util.UUID

class RoamingRepository(context: Context) : CustomerDataProvider(context), RoamingContract {
    /**
     * lazy keeps a single service instance for the life of the repository, and the service getter
     * below reads that same instance on every call.
     */
    private val mService = lazy { RoamingServiceImpl(context) }
    private val service: RoamingDataSource get() = mService.value

    override fun getCountries(): Flowable<CountryResponse> {
        return service.getCountries()
    }

    // The service is called with the customer's own msisdn, not the one passed in.
    override fun getSubscriptionId(packageId: String, msisdn: String?): Flowable<SubscriptionId> {
        return service.getSubscriptionId(packageId, loggedMsisdn.toString())
    }

    /**
     * The msisdn parameter is not used here; this.msisdn is the property this class inherits, not
     * the parameter of the same name.
     */
    override fun getOffers(msisdn: String?): Flowable<List<RoamingOffer>> {
        return service.getBuckets(this.msisdn).map(BucketMapper)
    }

    override fun getQualification(code: String, shortMsisdn: String?): Flowable<QualificationItemResponse> {
        // The logged msisdn is sent. shortMsisdn is not passed to the service.
        return service.getQualification(code, loggedMsisdn.toString())
    }

    override fun getDataVoice(sendStatistics: Boolean, msisdn: String): Flowable<DataVoiceResponse> {
        // Each call makes a fresh random UUID string, so every request carries its own identifier,
        // sent together with the fixed value "APP".
        val uuid = UUID.randomUUID().toString()
        return service.getDataVoice(uuid, "APP", sendStatistics, msisdn)
    }

    /**
     * As an object, one function instance is reused by map for every emission; it wraps each
     * response in RoamingBucketDomainMapper and returns that mapper's domain list.
     */
    private object BucketMapper : Function1<RoamingBucketResponse, List<RoamingOffer>> {
        override operator fun invoke(arg: RoamingBucketResponse): List<RoamingOffer> {
            return RoamingBucketDomainMapper(arg).toDomainList()
        }
    }
}
