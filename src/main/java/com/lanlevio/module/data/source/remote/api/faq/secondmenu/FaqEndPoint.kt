/*
 * Retrofit contract for the second-menu FAQ request, which emits the parsed FaqDataClass as a
 * Flowable.
 */
package com.lanlevio.module.data.source.remote.api.faq.secondmenu

import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FaqEndPoint {

    /**
     * Both path segments come from arguments. For example, version "v1" with param "x" requests
     * v1/appmeutim/x relative to the base URL the caller builds with.
     */
    @GET("{version}/appmeutim/{param}")
    fun getFaqList(
            @Header("Authorization") token: String,
            @Path("version") version: String,
            @Path("param") param: String,
            @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<FaqDataClass>
}
