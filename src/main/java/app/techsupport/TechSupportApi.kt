/*
 * Fetches tech support content from a fixed config path, with the auth string as Authorization and
 * a fixed User-Agent on every request.
 */
package app.techsupport

import com.valrobex.data.entity.technicalsupport.TechSupportResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface TechSupportApi {
    @Headers("User-Agent: SampleApp/com.example.sampleapp (Android) build 7.2.38")
    @GET("configManagement/v2/config/content/app.techsupport/")
    fun getTechSupport(
        @Header("Authorization") auth: String
    ): Observable<TechSupportResponse>
}
