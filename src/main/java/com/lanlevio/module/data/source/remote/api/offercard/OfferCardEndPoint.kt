/*
 * Declares the Retrofit GET call that fetches the caller's promotions as OfferCardData. It sends
 * the given Authorization value and a default User-Agent.
 */
package com.lanlevio.module.data.source.remote.api.offercard

import com.lanlevio.module.data.model.offercard.OfferCardData
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header

interface OfferCardEndPoint {
    @GET("v2/promotions/my")
    fun getPromotions(@Header("Authorization") auth : String, @Header("User-Agent") userAgent : String = URLs.USER_AGENT): Flowable<OfferCardData>
}
