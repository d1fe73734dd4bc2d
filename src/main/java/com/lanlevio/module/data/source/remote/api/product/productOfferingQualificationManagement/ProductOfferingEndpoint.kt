/*
 * Declares the Retrofit calls for offer qualification and package ordering. The relative paths
 * resolve against the base URL the caller passes when it builds the API. The User-Agent header
 * defaults to URLs.USER_AGENT, so callers may leave it out. Both calls return Flowables of the
 * parsed response.
 */
package com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement

import com.lanlevio.module.data.model.changeplan.OfferQualification
import com.lanlevio.module.data.model.product.PackageOrderProtocol
import com.lanlevio.module.data.model.product.ProductOrderingObject
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductOfferingEndpoint {

    /**
     * Lists the offers a customer can take. The msisdn fills the {id} path segment, the channel
     * goes in the Request-By header, and the four filters go as query parameters.
     */
    @GET("business/productOfferingQualificationManagement/v1/customer/{id}/eligibleOffers")
    fun getAdditionalPackages(
        @Header("Request-By") channel: String,
        @Header("Authorization") authorization: String,
        @Path("id") msisdn: String,
        @Query("offerCategory") offerCategory: String,
        @Query("offerSize") offerSize: String,
        @Query("customerSegment") customerSegment: String,
        @Query("customerType") customerType: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<OfferQualification>

    /**
     * Orders a package for the customer in {id}. The ProductOrderingObject is sent as the PATCH
     * body, and the response is parsed as a PackageOrderProtocol.
     */
    @PATCH("business/productOrderingManagement/v1/customer/{id}/packageOrder")
    fun activateOffer(
        @Header("Authorization") authorization: String,
        @Path("id") msisdn: String,
        @Body body: ProductOrderingObject,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<PackageOrderProtocol>
}
