/*
 * Calls ProductOfferingEndpoint on WSO2ServicesEndpoint to list eligible offers and to activate
 * one. It adapts the inherited token to what each call sends. Both streams subscribe on
 * Schedulers.io() and deliver on the Android main thread. A fresh endpoint is built on every call,
 * and no state is kept between calls.
 */
package com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement

import android.content.Context
import com.lanlevio.module.data.model.changeplan.OfferQualification
import com.lanlevio.module.data.model.product.PackageOrderProtocol
import com.lanlevio.module.data.model.product.ProductOrderingObject
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductOfferingService(

    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository

) : BaseProvider(context, accessTokenRepository) {

    /**
     * String.replace removes every occurrence of "Bearer ", not just a leading one. Example:
     * "Bearer abc" becomes "abc".
     */
    private fun authorizationWithoutBearerString() = getToken().replace("Bearer ", "")

    /**
     * Builds the eligible-offers request using named arguments, so the default User-Agent applies.
     * The authorization sent here has the "Bearer " prefix stripped.
     */
    fun requestOffers(
        channel: String,
        msisdn: String,
        offerCategory: String,
        offerSize: String,
        customerSegment: String,
        customerType: String
    ): Flowable<OfferQualification> {
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            ProductOfferingEndpoint::class.java
        )
            .getAdditionalPackages(
                channel = channel,
                authorization = authorizationWithoutBearerString(),
                msisdn = msisdn,
                offerCategory = offerCategory,
                offerSize = offerSize,
                customerSegment = customerSegment,
                customerType = customerType
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike requestOffers, this passes getToken() unchanged, so any "Bearer " prefix it carries
     * is sent as is.
     */
    fun sendOfferActivation(
        msisdn: String,
        body: ProductOrderingObject
    ): Flowable<PackageOrderProtocol> {
        return timApiFactory.buildApi(
            URLs.WSO2ServicesEndpoint,
            ProductOfferingEndpoint::class.java
        )
            .activateOffer(
                authorization = getToken(),
                msisdn = msisdn,
                body = body
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
