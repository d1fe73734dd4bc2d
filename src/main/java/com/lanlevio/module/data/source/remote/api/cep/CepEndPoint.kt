/*
 * Declares the postcode lookup request, which returns a parsed PostCode.
 */
package com.lanlevio.module.data.source.remote.api.cep

import com.lanlevio.module.data.model.postcode.PostCode
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CepEndPoint {

    /**
     * The cep argument is sent as the postcode query parameter. The caller supplies the
     * Authorization header. User-Agent defaults to the shared constant.
     */
    @GET("v1/utils/postcodes")
    fun requestPostCode(
        @Header("Authorization") authorization: String,
        @Query("postcode") cep: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Observable<PostCode>
}
