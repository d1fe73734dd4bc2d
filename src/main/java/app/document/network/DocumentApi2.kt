/*
 * Retrofit definition of the document lookup. It sends a GET with a fixed User-Agent,
 * Authorization and Metadata headers, plus msisdn, socialSecNo and type query values.
 */
package app.document.network

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface DocumentApi2 {
    /**
     * The raw Response is emitted, so callers must check the HTTP status themselves. Retrofit
     * leaves null query values out of the URL.
     */
    @Headers("User-Agent: MobileApp/com.example.MobileApp (Android) build 7.2.38")
    @GET("documentManagement/v1/document")
    fun getDocument(
        @Header("Authorization") accessToken: String?,
        @Header("Metadata") metadata: String?,
        @Query("msisdn") msisdn: String?,
        @Query("socialSecNo") socialSecNo: String?,
        @Query("type") type: String?
    ): Observable<Response<ResponseBody>>
}
