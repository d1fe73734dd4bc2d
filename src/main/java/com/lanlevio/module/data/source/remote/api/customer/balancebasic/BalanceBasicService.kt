/*
 * Fetches the basic balance through a BalanceBasicEndpoint that TimApiFactory builds against
 * URLs.servicesEndpoint. The authorization value comes from the token inherited from BaseProvider,
 * which is built from the context and access token repository. The request runs on the RxJava io
 * scheduler, and results and errors are delivered on the Android main thread. With Retrofit's
 * RxJava adapter, no request is sent until the returned Flowable is subscribed.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancebasic

import android.content.Context

import com.lanlevio.module.data.model.balancebasic.BalanceBasicResult
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

/**
 * Requests the customer's basic balance.
 */
class BalanceBasicService(private val timApiFactory: TimApiFactory,
                          context: Context,
                          accessTokenRepository: AccessTokenRepository): BaseProvider(context, accessTokenRepository) {

    /**
     * The endpoint is rebuilt on every call, and token is read when this method runs rather than
     * at subscription. A token that changes between these two moments is not used.
     */
    fun requestBalanceBasic(): Flowable<BalanceBasicResult> {
        return timApiFactory
            .buildApi(URLs.servicesEndpoint, BalanceBasicEndpoint::class.java)
            .getCustomerBalanceBasic(token)
            .subscribeOn(io())
            .observeOn(mainThread())
    }
}
