/*
 * Requests a basket group's balance history through BalanceHistoryBasketEndpoint built against
 * URLs.servicesEndpoint, the same base as the basic balance, not the WSO2 hosts. The inherited
 * BaseProvider token supplies the Authorization header. The work subscribes on the io scheduler
 * and results arrive on the Android main thread.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup

import android.content.Context

import com.lanlevio.module.data.model.balancehistorybasket.BalanceHistoryBasketResult
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

class BalanceHistoryBasketService(
    private val timApiFactory: TimApiFactory,
    context: Context,
    accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    /**
     * id, startDate and endDate are forwarded untouched, so the date strings must already be in
     * the form the server expects. The token is read when this method is called, not at
     * subscription.
     */
    fun requestHistoryBasket(id: Int, startDate: String, endDate: String):
            Flowable<BalanceHistoryBasketResult> =
        timApiFactory
            .buildApi(URLs.servicesEndpoint, BalanceHistoryBasketEndpoint::class.java)
            .getCustomerHistoryBasket(token, id, startDate, endDate)
            .subscribeOn(io())
            .observeOn(mainThread())
}
