/*
 * Fetches promotions through OfferCardEndPoint, authenticating with the token property inherited
 * from BaseProvider. It builds the endpoint against the mock services base URL and delivers
 * results on the Android main thread.
 */
package com.lanlevio.module.data.source.remote.api.offercard

import android.content.Context

import com.lanlevio.module.data.model.offercard.OfferCardData
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OfferCardService(private val timApiFactory: TimApiFactory,
                       context : Context,
                       accessTokenRepository : AccessTokenRepository)
    : BaseProvider( context, accessTokenRepository ) {

    /**
     * A new API instance is built on every call. The request runs on the io scheduler and
     * emissions are observed on the main thread, so LiveData subscribers receive them there.
     */
    fun getPromotions() : Flowable<OfferCardData> =
            timApiFactory.buildApi(URLs.mockServicesEndpoint, OfferCardEndPoint::class.java)
                    .getPromotions( auth = token )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
}
