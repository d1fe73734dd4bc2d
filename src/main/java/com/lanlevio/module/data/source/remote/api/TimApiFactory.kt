package com.lanlevio.module.data.source.remote.api

import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Builds the Retrofit interfaces of the app. The shared builder comes from NetworkModule (Gson
 * converter, RxJava2 call adapter, OkHttp client); each call points it at the given base URL.
 */
class TimApiFactory @Inject constructor(private val retrofitBuilder: Retrofit.Builder) {

    fun <T> buildApi(endPoint: String, apiService: Class<T>): T {
        // The builder is shared, so setting the base URL and building happen together
        val retrofit = synchronized(retrofitBuilder) { retrofitBuilder.baseUrl(endPoint).build() }
        return retrofit.create(apiService)
    }
}
