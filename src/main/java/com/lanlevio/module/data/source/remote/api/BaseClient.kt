/*
 * Builds one Gson and one OkHttpClient for each subclass instance at construction, and the
 * subclass's calls share them. Dates are handled as yyyy-MM-dd'T'HH:mm:ss. The client uses
 * 30-second connect, read and write timeouts.
 */
package com.lanlevio.module.data.source.remote.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit

abstract class BaseClient {

    val gson: Gson = createGson()
    val okHttpClient: OkHttpClient = createHttpClient()

    private fun createGson(): Gson {
        // Kotlin val properties compile to final fields, so they are skipped both when writing and
        // when reading JSON.
        return GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // Excluding Final, Static and Transient field modifiers from Gson
            .excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.STATIC,
                Modifier.TRANSIENT
            ).create()
    }

    private fun createHttpClient(): OkHttpClient {
        val httpClient: OkHttpClient.Builder
        httpClient = OkHttpClient()
            .newBuilder()
            .connectTimeout(30,TimeUnit.SECONDS)
            .readTimeout(30,TimeUnit.SECONDS)
            .writeTimeout(30,TimeUnit.SECONDS)
        // Application interceptors run in the order they are added. RequestInterceptor adds the
        // tic header before ResponseInterceptor sees the request and reads it.
        httpClient.addInterceptor(RequestInterceptor())
        httpClient.addInterceptor(ResponseInterceptor())

        return httpClient.build()
    }

}
