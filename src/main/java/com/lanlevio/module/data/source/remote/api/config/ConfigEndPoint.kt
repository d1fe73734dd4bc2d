/*
 * Declares two authorised Retrofit GET requests for configuration data, each filling one path
 * segment and defaulting User-Agent to URLs.USER_AGENT.
 */
package com.lanlevio.module.data.source.remote.api.config

import com.lanlevio.module.data.model.config.AppConfig
import com.lanlevio.module.data.model.config.AppContent
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ConfigEndPoint {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL; the Response wrapper lets non-2xx replies arrive as values rather than errors.
     */
    @GET("/business/configManagement/v2/config/appmeutim/android/{version}/")
    fun getAppConfig(
        @Header("Authorization") token: String,
        @Path("version") version: String,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Observable<Response<AppConfig>>

    /**
     * This relative path is appended to the base URL's path; without a Response wrapper, a non-2xx
     * reply ends the stream with an HttpException.
     */
    @GET("v1/appmeutim/{content}")
    fun getAppContent(
        @Header("Authorization") token: String,
        @Path("content") service: String,
        @Header("User-Agent") ua: String = URLs.USER_AGENT
    ): Observable<AppContent>
}
