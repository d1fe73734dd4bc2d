/*
 * Describes the MSISDN check request, which is a single GET whose body is ignored.
 */
package com.lanlevio.module.data.source.remote.api.authentication.requestmsisdn

import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface RequestMsisdnEndPoint {

    /**
     * Response<Void> drops the body, so callers can read only the status and headers.
     */
    @GET("static/he/checkmsisdn")
    fun requestMsisdn(@Header("User-Agent") userAgent: String = URLs.USER_AGENT): Observable<Response<Void>>
}
