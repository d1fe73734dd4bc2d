/*
 * Declares the roaming HTTP calls as a Retrofit interface whose methods each return a Flowable of
 * a typed response. The countries, offers, package and subscription calls send an Authorization
 * header and a fixed User-Agent, and all but getCountries put the msisdn into the {id} path
 * segment. readDataVoice instead sends a JSON body with the AuthorizationOAM and clientId headers.
 */
package g.t.h.roaming.remote

import com.valrobex.data.entity.balanceappropriation.EmptyBody
import com.lanlevio.module.roaming.model.entity.BodyDataVoice
import com.lanlevio.module.roaming.model.entity.CountryResponse
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse
import com.lanlevio.module.roaming.model.entity.QualificationItemResponse
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import com.lanlevio.module.roaming.model.entity.SubscriptionId

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RoamingAPI {

    /**
     * The clientId header value comes from the parameter named option, and the msisdn and voice
     * option travel in the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/customers/v2/readDataVoice")
    fun readDataVoice(@Header("AuthorizationOAM") authorization: String, @Body body: BodyDataVoice, @Header("clientId") option: String ): Flowable<DataVoiceResponse>

    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @GET("roamingManagement/v1/countries")
    fun getCountries(@Header("Authorization") authorization: String): Flowable<CountryResponse>

    /**
     * msisdn fills the {id} segment while countryCode is appended as a query parameter, so the
     * path is fixed per customer and the country varies.
     */
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @GET("roamingManagement/v1/customers/{id}/eligibleOffers")
    fun getEligibleOffers(
        @Header("Authorization") authorization: String,
        @Path("id") msisdn: String,
        @Query("countryCode") countryCode: String
    ): Flowable<QualificationItemResponse>

    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @GET("roamingManagement/v1/customers/{id}/package")
    fun getRoamingPackage(
        @Header("Authorization") authorization: String,
        @Path("id") msisdn: String
    ): Flowable<RoamingBucketResponse>

    /**
     * Both msisdn and packageId are path segments; the body defaults to a new EmptyBody, so
     * callers pass only the header and ids.
     */
    @POST("roamingManagement/v1/customers/{id}/package/{packageId}")
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    fun postSelectedOffer(
        @Header("Authorization") authorization: String,
        @Path("id") msisdn: String,
        @Path("packageId") packageId: String,
        @Body emptyBody: EmptyBody = EmptyBody()
    ): Flowable<SubscriptionId>
}
