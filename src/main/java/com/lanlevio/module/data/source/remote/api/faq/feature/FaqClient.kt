/*
 * Builds one Retrofit FaqEndPoint per FaqClient against the mock services base URL. It uses the
 * gson instance and okHttpClient inherited from BaseClient, with Gson conversion and an RxJava2
 * call adapter.
 */
package com.lanlevio.module.data.source.remote.api.faq.feature

import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FaqClient : BaseClient() {

    private val endPoint: FaqEndPoint =
            Retrofit.Builder()
                    .baseUrl(URLs.mockServicesEndpoint)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build().create(FaqEndPoint::class.java)

    /**
     * Returns the endpoint created at construction.
     */
    fun providesRetrofit() = endPoint
}
