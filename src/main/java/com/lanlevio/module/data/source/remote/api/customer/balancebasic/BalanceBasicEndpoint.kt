/*
 * Retrofit declaration of a single GET for the customer's basic balance, sending the caller's
 * Authorization value and a User-Agent that defaults to URLs.USER_AGENT.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancebasic

import com.lanlevio.module.data.model.balancebasic.BalanceBasicResult
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header

interface BalanceBasicEndpoint {

    @GET("v1/customer/balance/basic")
    fun getCustomerBalanceBasic(@Header("Authorization") authorization: String,
                                @Header("User-Agent") userAgent: String = URLs.USER_AGENT): Flowable<BalanceBasicResult>
}
