/*
 * Retrofit interface for push opt-in settings at v1/config. A GET reads the current ConfigService,
 * and a PATCH sends an edited ConfigService back and answers with ConfigsProtocol.
 */
package com.lanlevio.module.data.source.remote.api.pushoptin

import com.lanlevio.module.data.model.notification.configPush.ConfigService
import com.accenture.meutim.model.configPush.ConfigsProtocol
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH

interface PushOptinEndPoint {

    /**
     * Both calls share the same relative path, so the base URL chosen by the caller decides which
     * server receives them.
     */
    @GET("v1/config")
    fun getConfigPush(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ConfigService>

    @PATCH("v1/config")
    fun patchConfigPush(
        @Header("Authorization") authorization: String,
        @Body configService: ConfigService ,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<ConfigsProtocol>

}
