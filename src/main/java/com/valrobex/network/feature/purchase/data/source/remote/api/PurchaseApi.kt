/*
 * Declares the Retrofit endpoints for the purchase flow, each returning an RxJava Observable. A
 * POST fetches offers under the v4 path, and a PATCH submits a package order under the v2 path.
 * Only the acquisition call carries authorization, client and User-Agent headers.
 */
package com.valrobex.network.feature.purchase.data.source.remote.api

import com.valrobex.network.feature.offer.model.entity.OfferRequest
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.purchase.model.entity.OfferPostDomain
import com.valrobex.network.feature.purchase.model.entity.ProductOrderResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

interface PurchaseApi {

    @POST("oauth/access/v4/offers")
    fun getPurchaseList(@Body offerPostDomain: OfferPostDomain): Observable<OfferResponse>

    /**
     * Kotlin callers who omit clientId send the header value APP.
     */
    @Headers("User-Agent: ValroBex/com.accenture.ValroBex (Android)")
    @PATCH("oauth/access/v2/offers")
    fun postPackageAcquisition(@Header(value = "AuthorizationOAM") authorization: String,
                               @Header(value = "clientId") clientId: String = "APP",
                               @Body order: OfferRequest): Observable<ProductOrderResponse>
}
