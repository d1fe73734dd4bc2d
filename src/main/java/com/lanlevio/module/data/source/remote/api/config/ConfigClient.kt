/*
 * Builds a Retrofit implementation of ConfigEndPoint once per client, decoding JSON with the
 * inherited gson, sending through the inherited okHttpClient and wrapping calls as RxJava2
 * Observables.
 */
package com.lanlevio.module.data.source.remote.api.config

import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseClient

import retrofit2.Retrofit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ConfigClient : BaseClient() {
//=------------------------
//Properties
//=------------------------
    private val endPoint: ConfigEndPoint = Retrofit.Builder()
        .baseUrl(URLs.WSO2ServicesEndpoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()
        .create(ConfigEndPoint::class.java)

//=------------------------
//Methods
//=------------------------
    fun providesRetrofit(): ConfigEndPoint {
        // Returns the endpoint built at construction, so repeated calls on one client share it.
        return endPoint
    }
}
