/*
 * Declares the Retrofit call that fetches FAQ data, with the API version and the final path
 * segment both supplied as path parameters.
 */
package com.lanlevio.module.data.source.remote.api.faq.feature

import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FaqEndPoint {

    /**
     * Retrofit URL-encodes both path values before inserting them.
     */
    @GET("{version}/appmeutim/{param}")
    fun getFaqList(@Header("Authorization") authorization: String,
                   @Path("version") version: String,
                   @Path("param") param: String,
                   @Header("User-Agent") userAgent: String = URLs.USER_AGENT): Observable<FaqDataClass>
}
