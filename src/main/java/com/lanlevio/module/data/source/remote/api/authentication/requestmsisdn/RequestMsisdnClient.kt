/*
 * Builds the Retrofit client for the MSISDN check call. It reuses the inherited Gson instance and
 * OkHttp client. Responses are converted with Gson and delivered as RxJava 2 observables.
 */
package com.lanlevio.module.data.source.remote.api.authentication.requestmsisdn

import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RequestMsisdnClient : BaseClient() {
    /**
     * Built once per client instance when the object is created, against the seamless service base
     * URL.
     */
    private val endPoint: RequestMsisdnEndPoint = Retrofit.Builder()
        .baseUrl(URLs.serviceSeamlessEndpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build().create(RequestMsisdnEndPoint::class.java)

    /**
     * Returns the same endpoint built above on every call.
     */
    fun providesRetrofit(): RequestMsisdnEndPoint {
        return endPoint
    }
}
