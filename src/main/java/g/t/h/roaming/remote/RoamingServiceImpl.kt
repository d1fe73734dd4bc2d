/*
 * Implements RoamingDataSource on top of TokenManager, building a RoamingAPI from the inherited
 * service on every call and attaching the inherited token. Four methods use baseUrl through
 * request, while getDataVoice uses gatewayBaseUrl through requestGateway. HTTP error codes reach
 * onError, which turns them into roaming exceptions after the parent's handling.
 */
package g.t.h.roaming.remote

import android.content.Context

import app.roaming.RoamingDataSource
import app.ui.base3.TokenManager

import com.valrobex.core.exception.RoamingRemoveCardException
import com.valrobex.core.exception.TimeoutException
import com.lanlevio.module.roaming.model.entity.BodyDataVoice
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import io.reactivex.Flowable

class RoamingServiceImpl(context: Context) : TokenManager(context), RoamingDataSource {

    // Maps HTTP error codes to roaming-specific exceptions
    override fun onError(code: Int) {
        // The parent handler runs first, so its work is done before either exception below is
        // thrown.
        super.onError(code)
        // 504 is tested before the range check; otherwise it would fall into 400..599 and raise
        // the card exception. For example, 404 gives RoamingRemoveCardException and 302 throws
        // nothing here.
        if (code ==504) throw TimeoutException()
        if (code in 400..599)
            throw  RoamingRemoveCardException()

    }

    override fun getCountries(): Flowable<CountryResponse> {
        val roamingApi = service.request(baseUrl, RoamingAPI::class.java)

        return roamingApi.getCountries(token)
    }

    override fun getQualification(countryCode: String, msisdn: String): Flowable<QualificationItemResponse> {
        val roamingApi = service.request(baseUrl, RoamingAPI::class.java)

        // The API takes msisdn before countryCode, the reverse of this method's parameter order.
        return roamingApi.getEligibleOffers(token, msisdn , countryCode)
    }

    override fun getBuckets(msisdn: String): Flowable<RoamingBucketResponse> {
        val roamingApi = service.request(baseUrl, RoamingAPI::class.java)

        return roamingApi.getRoamingPackage(token, msisdn)
    }

    override fun getSubscriptionId(packageId: String, msisdn: String): Flowable<SubscriptionId> {
        val roamingApi = service.request(baseUrl, RoamingAPI::class.java)

        // The arguments are reordered here too: msisdn comes before packageId in the API call.
        return roamingApi.postSelectedOffer(token, msisdn, packageId)
    }

    override fun getDataVoice(
        messageId: String,
        clientId: String,
        dataVoiceOption: Boolean,
        msisdn: String): Flowable<DataVoiceResponse> {

        // An msisdn of "0" is rejected before any request and returned as an error Flowable, so
        // subscribers receive it through onError rather than as a thrown exception.
        if (msisdn == "0") return Flowable.error(Exception("Invalid argument"))

        val roamingApi = service.requestGateway(gatewayBaseUrl, RoamingAPI::class.java)

        return roamingApi.readDataVoice(token,
            BodyDataVoice(msisdn, dataVoiceOption),
            clientId
        )

    }
}
