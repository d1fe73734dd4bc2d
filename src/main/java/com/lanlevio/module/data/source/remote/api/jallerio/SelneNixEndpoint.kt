/*
 * Retrofit description of two POST calls that are exposed as RxJava types. One call uses a fixed
 * path with a JSON body. The other call takes its whole target URL from the caller.
 */
package com.lanlevio.module.data.source.remote.api.jallerio

import com.lanlevio.module.data.model.jallerio.SelneNixAuthorizationCodeDACCResponse
import com.lanlevio.module.data.model.jallerio.SelneNixAutomaticDebitDACCRequest

import io.reactivex.Completable
import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface SelneNixEndpoint {

    /**
     * Sends the token in the AuthorizationOAM header. Because the call returns a Completable, the
     * caller sees only success or error, and any response body is discarded.
     */
    @Headers("Content-Type: application/json")
    @POST("/oauth/customers/v1/ddauthorizations")
    fun getAConfirmAutomaticDebit(@Header("AuthorizationOAM") authorization: String, @Body automaticDebitDACC: SelneNixAutomaticDebitDACCRequest): Completable

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    fun getAuthorizationCodeDACC(@Header("Authorization") authorization: String, @Url url: String): Maybe<SelneNixAuthorizationCodeDACCResponse>
}
