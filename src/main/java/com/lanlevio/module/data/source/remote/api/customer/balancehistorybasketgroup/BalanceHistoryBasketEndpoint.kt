/*
 * Declares one GET for a basket group's balance history. The integer id fills the path, and
 * startDate and endDate go out as query strings without any formatting or checks. Authorization
 * and a defaulted User-Agent header are sent with it.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup

import com.lanlevio.module.data.model.balancehistorybasket.BalanceHistoryBasketResult
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceHistoryBasketEndpoint {

    @GET("v1/customer/balance/history/basketgroup/{id}")
    fun getCustomerHistoryBasket(
        @Header("Authorization") authorization: String,
        @Path("id") id: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<BalanceHistoryBasketResult>
}
